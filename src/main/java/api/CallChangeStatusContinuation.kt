package api

import com.velvito.ambulance.dispatch.data.repository.UserRepository

/**
 * Suspends until api.callChangeStatus finishes; its return type is the wrapper's type.
 */
suspend fun UserRepository.callChangeStatus(apiKey: String, mobile: String, version: String, orgId: String, solicame: String) = api.callChangeStatus(apiKey, mobile, version, orgId, solicame)
