package api

import app.retrofit.ext.ApiResult
import app.booking.update.CalendarResponse

import com.velvito.ambulance.dispatch.data.repository.UserRepository

/**
 * All window and scope values are passed through as strings unchanged; no parsing or ordering
 * check happens here, so weekStart after weekEnd reaches the call as given.
 */
class CalendarDateWeeklyLambda(
    private val repository: UserRepository,
    private val authToken: String,
    private val userId: String,
    private val weekStart: String,
    private val weekEnd: String,
    private val calendarScope: String
) : suspend () -> ApiResult<CalendarResponse> {
    override suspend operator fun invoke() = repository.api.getCalendarDateWeekly(
        authToken = authToken,
        userId = userId,
        weekStart = weekStart,
        weekEnd = weekEnd,
        calendarScope = calendarScope
    )
}
