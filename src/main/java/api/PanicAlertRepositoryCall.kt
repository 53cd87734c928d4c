package api

import app.retrofit.ext.ApiResult
import app.booking.update.ForgotPassModel

/**
 * The driver id and message stay strings and are passed to the repository without conversion.
 */
class PanicAlertRepositoryCall(
    private val repository: ApiRepository,
    private val type: String?,
    private val officeName: String?,
    private val driverId:String?,
    private val message:String,
) : suspend () -> ApiResult<ForgotPassModel> {
    override suspend operator fun invoke() = repository.getPanicAlertApi(
        type = type,
        officeName = officeName,
        driverId = driverId,
        message = message
    )
}
