package api

import com.velvito.ambulance.dispatch.data.repository.UserRepository

/**
 * Here apiKey comes last, unlike most wrappers; keep this order when calling.
 */
suspend fun UserRepository.callChangePassword(orgId: String, userId: String, opass: String, pass: String, ver: String, apiKey: String) = api.callChangePassword(orgId, userId, opass, pass, ver, apiKey)
