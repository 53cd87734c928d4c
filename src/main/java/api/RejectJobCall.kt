package api

import app.retrofit.ext.ApiResult
import app.booking.update.ForgotPassModel

/**
 * All six values are fixed at construction, so each different rejection needs its own instance.
 */
class RejectJobCall(
    private val repository: ApiRepository,
    private val authToken: String,
    private val userId: String?,
    private val jobId:String,
    private val reason:String?,
    private val vehicleId:String,
    private val comment:String?,
) : suspend () -> ApiResult<ForgotPassModel> {
    override suspend operator fun invoke() = repository.getRejectJobApiRepository(
        authToken = authToken,
        userId = userId,
        jobId = jobId,
        reason = reason,
        vehicleId =vehicleId,
        comment = comment

    )
}
