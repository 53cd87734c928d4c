package api

import app.retrofit.ext.ApiResult
import app.booking.update.CalendarJobModel

import com.velvito.ambulance.dispatch.data.repository.UserRepository

/**
 * Month, date and driver go through as raw strings, so any formatting or empty value must be
 * settled by the caller.
 */
class CalendarJobLambda(
    private val repository: UserRepository,
    private val type: String,
    private val officeName: String,
    private val month: String,
    private val jobDate: String,
    private val driverId: String
) : suspend () -> ApiResult<CalendarJobModel> {
    override suspend operator fun invoke() = repository.api.getCalendarJob(
        type = type,
        officeName = officeName,
        month = month,
        jobDate = jobDate,
        driverId = driverId
    )
}
