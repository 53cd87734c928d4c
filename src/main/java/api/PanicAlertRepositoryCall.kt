package api

import app.retrofit.ext.ApiResult
import app.booking.update.ForgotPassModel

/**
 * Coordinates stay strings and are passed to the repository without conversion.
 */
class PanicAlertRepositoryCall(
    private val repository: ApiRepository,
    private val authToken: String?,
    private val userId: String?,
    private val latitude:String?,
    private val longitude:String,
) : suspend () -> ApiResult<ForgotPassModel> {
    override suspend operator fun invoke() = repository.getPanicAlertApi(
        authToken = authToken,
        userId = userId,
        latitude = latitude,
        longitude = longitude
    )
}
