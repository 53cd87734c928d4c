package api

import com.velvito.ambulance.dispatch.data.repository.UserRepository

/**
 * Only wrapper accepting nulls; each nullable argument reaches api.callForgotPassword unchanged.
 */
suspend fun UserRepository.callForgotPassword(apiKey: String?, mobile: String?, email: String?, orgId: String?) = api.callForgotPassword(apiKey, mobile, email, orgId)
