package api

import app.retrofit.ext.ApiResult
import app.booking.update.ForgotPassModel

/**
 * Accepts a job and states, per camera, whether it is required.
 */
class AcceptJobCallJob(
    private val repository: UserRepository,
    private val jobId: String,
    private val driverId: String,
    private val frontCameraRequired: String,
    private val rearCameraRequired: String,
    private val leftCameraRequired: String) : suspend () -> ApiResult<ForgotPassModel> {
    override suspend fun invoke() = repository.apiInterface.callAcceptJob(jobId, driverId,frontCameraRequired,rearCameraRequired,leftCameraRequired)
}
