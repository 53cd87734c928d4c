package login

import api.login
import com.velvito.ambulance.dispatch.ui.activity.login.LoginViewModel

suspend fun LoginViewModel.LoginFetchContinuation(
    office_name: String,
    username: String,
    password: String,
    deviceToken: String,
    versionName: String,
    deviceType: String,
) = userRepository.login(
    office_name,
    username,
    password,
    deviceToken,
    versionName,
    deviceType
)
