package api

import com.velvito.ambulance.dispatch.data.repository.UserRepository

/**
 * Suspending pass-through; any exception from api.callDeepClean propagates to caller.
 */
suspend fun UserRepository.callDeepClean(apiKey: String, orgId: String, resId: String, fcmId: String) = api.callDeepClean(apiKey, orgId, resId, fcmId)
