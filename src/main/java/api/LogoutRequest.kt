package api

import app.retrofit.ext.ApiResult
import app.booking.update.ForgotPassModel

/**
 * Sends the device id and device token along with the user id on every invoke.
 */
class LogoutRequest(

    private val repository: ApiRepository,
    private val authToken: String,
    private val userId: String,
    private val deviceId: String,
    private val deviceToken:String
) : suspend () -> ApiResult<ForgotPassModel> {
    override suspend operator fun invoke() = repository.getLogoutDriver(
        authToken = authToken,
        userId = userId ,
        deviceId = deviceId,
        deviceToken = deviceToken

    )

}
