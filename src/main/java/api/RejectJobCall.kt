/*
 * Captures a job rejection, with its reason, as a parameterless suspend function returning
 * ApiResult<ForgotPassModel>. Each invoke forwards the fixed values to getRejectJobApiRepository,
 * where officeName, driverId and deviceType may be null.
 */
package api

import app.retrofit.ext.ApiResult
import app.booking.update.ForgotPassModel

class RejectJobCall(
    private val repository: ApiRepository,
    private val type: String,
    private val officeName: String?,
    private val jobId:String,
    private val driverId:String?,
    private val reason:String,
    private val deviceType:String?,
) : suspend () -> ApiResult<ForgotPassModel> {
    override suspend operator fun invoke() = repository.getRejectJobApiRepository(
        type = type,
        officeName = officeName,
        jobId = jobId,
        driverId = driverId,
        reason =reason,
        deviceType = deviceType

    )
}
