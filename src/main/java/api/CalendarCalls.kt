package api

import app.booking.update.CalendarResponse
import app.retrofit.ext.ApiResult
import model.LeaveRequestListModel

/*
 * The calendar calls that app/calendar hands to the repository as objects, each joined to the
 * extension in the file of the same name.
 */

/** The driver's holiday and time-off requests between fromDate and toDate (blank: no bound). */
class CallAllRequestContinuation(
    private val repository: UserRepository,
    private val type: String,
    private val officeName: String,
    private val fromDate: String,
    private val toDate: String,
    private val driverId: String,
) : suspend () -> ApiResult<LeaveRequestListModel> {
    /**
     * fromDate precedes toDate and driverId comes last; each invoke sends a fresh request.
     */
    override suspend fun invoke() = repository.callAllRequest(type, officeName, fromDate, toDate, driverId)
}

/** The dates of one month of the driver's calendar, with their marks. */
class GetCalendarDateContinuation(
    private val repository: UserRepository,
    private val type: String,
    private val officeName: String,
    private val year: String,
    private val month: String,
    private val driverId: String,
) : suspend () -> ApiResult<CalendarResponse> {
    /**
     * Year and month are passed as strings, unchanged; each invoke sends a fresh request.
     */
    override suspend fun invoke() = repository.getCalendarDate(type, officeName, year, month, driverId)
}
