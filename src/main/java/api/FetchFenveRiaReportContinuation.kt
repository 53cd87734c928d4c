package api

import com.velvito.ambulance.dispatch.data.repository.UserRepository

/**
 * Thin suspend wrapper: same four Strings, same order, result passed straight through.
 */
suspend fun UserRepository.fetchFenveRiaReport(apiKey: String, orgId: String, userId: String, resourceId: String) = api.fetchFenveRiaReport(apiKey, orgId, userId, resourceId)
