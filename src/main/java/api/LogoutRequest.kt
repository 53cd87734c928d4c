package api

import app.retrofit.ext.ApiResult
import app.booking.update.ForgotPassModel

/**
 * Sends the driver id and device type along with the office name on every invoke.
 */
class LogoutRequest(

    private val repository: ApiRepository,
    private val type: String,
    private val officeName: String,
    private val driverId: String,
    private val deviceType:String
) : suspend () -> ApiResult<ForgotPassModel> {
    override suspend operator fun invoke() = repository.getLogoutDriver(
        type = type,
        officeName = officeName ,
        driverId = driverId,
        deviceType = deviceType

    )

}
