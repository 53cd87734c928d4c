/*
 * Forwards forgot-password calls; four nullable Strings pass to the api, nulls included.
 */
package api

import com.velvito.ambulance.dispatch.data.repository.UserRepository

suspend fun UserRepository.callForgotPassword(type: String?, officeName: String?, email: String?, deviceType: String?) = api.callForgotPassword(type, officeName, email, deviceType)
