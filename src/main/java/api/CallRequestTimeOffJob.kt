package api

import app.retrofit.ext.ApiResult
import app.booking.update.RequestTimeOffModel

/**
 * Requests time off; unlike a holiday, notes are sent alongside the reason.
 */
class CallRequestTimeOffJob(
    private val repository: UserRepository,
    private val driverId: String,
    private val timeOffStart: String,
    private val timeOffEnd: String,
    private val reason: String,
    private val notes: String,
    private val token: String) : suspend () -> ApiResult<RequestTimeOffModel> {
    override suspend fun invoke() = repository.apiInterface.callRequestTimeOff(driverId, timeOffStart,timeOffEnd, reason,notes ,token)
}
