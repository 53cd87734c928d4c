package api

import app.retrofit.ext.ApiResult
import app.booking.update.RequestTimeOffModel

/**
 * Requests a holiday; the start and end strings go out unchecked.
 */
class CallRequestHolidayJob(
    private val repository: UserRepository,
    private val driverId: String,
    private val holidayStart: String,
    private val holidayEnd: String,
    private val reason: String,
    private val token: String
) : suspend () -> ApiResult<RequestTimeOffModel> {
    override suspend fun invoke() = repository.apiInterface.callRequestHoliday(driverId, holidayStart,holidayEnd, reason, token)
}
