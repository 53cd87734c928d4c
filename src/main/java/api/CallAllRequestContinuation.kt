package api

import com.velvito.ambulance.dispatch.data.repository.UserRepository

/**
 * Argument order must match api.callAllRequest exactly; all are positional Strings.
 */
suspend fun UserRepository.callAllRequest(apiKey: String, orgId: String, status: String, lan: String, userId: String) = api.callAllRequest(apiKey, orgId, status, lan, userId)
