package api

import app.retrofit.ext.ApiResult
import app.booking.update.CalendarJobModel

import com.velvito.ambulance.dispatch.data.repository.UserRepository

/**
 * Date, status and type go through as raw strings, so any formatting or empty value must be
 * settled by the caller.
 */
class CalendarJobLambda(
    private val repository: UserRepository,
    private val authToken: String,
    private val userId: String,
    private val jobDate: String,
    private val jobStatus: String,
    private val jobType: String
) : suspend () -> ApiResult<CalendarJobModel> {
    override suspend operator fun invoke() = repository.api.getCalendarJob(
        authToken = authToken,
        userId = userId,
        jobDate = jobDate,
        jobStatus = jobStatus,
        jobType = jobType
    )
}
