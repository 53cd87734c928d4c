package api

import com.velvito.ambulance.dispatch.data.repository.UserRepository

/**
 * The old and new passwords come after the user name, as the form sends them; keep this order when calling.
 */
suspend fun UserRepository.callChangePassword(type: String, officeName: String, username: String, oldPassword: String, newPassword: String, deviceType: String) = api.callChangePassword(type, officeName, username, oldPassword, newPassword, deviceType)
