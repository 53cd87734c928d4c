package api

import app.retrofit.ext.ApiResult
import app.booking.update.RequestTimeOffModel

/**
 * Requests time off: one date with a start and an end time, unlike a holiday's date range.
 */
class CallRequestTimeOffJob(
    private val repository: UserRepository,
    private val type: String,
    private val officeName: String,
    private val date: String,
    private val startTime: String,
    private val endTime: String,
    private val driverId: String) : suspend () -> ApiResult<RequestTimeOffModel> {
    override suspend fun invoke() = repository.apiInterface.callRequestTimeOff(type, officeName,date, startTime,endTime ,driverId)
}
