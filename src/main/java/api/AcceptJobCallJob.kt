package api

import app.retrofit.ext.ApiResult
import app.booking.update.ForgotPassModel

/**
 * Accepts a job for a driver; the device type goes with it.
 */
class AcceptJobCallJob(
    private val repository: UserRepository,
    private val type: String,
    private val officeName: String,
    private val jobId: String,
    private val driverId: String,
    private val deviceType: String) : suspend () -> ApiResult<ForgotPassModel> {
    override suspend fun invoke() = repository.apiInterface.callAcceptJob(type, officeName,jobId,driverId,deviceType)
}
