/*
 * Suspend extension that passes the six login arguments, in order, to the view model's repository
 * login call and returns its result.
 */
package login

import api.login
import com.velvito.ambulance.dispatch.ui.activity.login.LoginViewModel

suspend fun LoginViewModel.fetchLogin(
    type: String,
    officeName: String,
    username: String,
    password: String,
    deviceType: String,
    deviceToken: String,
) = userRepository.login(
    type,
    officeName,
    username,
    password,
    deviceType,
    deviceToken
)
