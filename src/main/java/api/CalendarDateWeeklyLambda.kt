package api

import app.retrofit.ext.ApiResult
import app.booking.update.CalendarResponse

import com.velvito.ambulance.dispatch.data.repository.UserRepository

/**
 * All window and scope values are passed through as strings unchanged; no parsing or ordering
 * check happens here, so a week number the year lacks reaches the call as given.
 */
class CalendarDateWeeklyLambda(
    private val repository: UserRepository,
    private val type: String,
    private val officeName: String,
    private val year: String,
    private val weekNo: String,
    private val driverId: String
) : suspend () -> ApiResult<CalendarResponse> {
    override suspend operator fun invoke() = repository.api.getCalendarDateWeekly(
        type = type,
        officeName = officeName,
        year = year,
        weekNo = weekNo,
        driverId = driverId
    )
}
