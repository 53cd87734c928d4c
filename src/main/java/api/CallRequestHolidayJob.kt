/*
 * Requests a holiday over the range fromDate to toDate for one driver, returning
 * ApiResult<RequestTimeOffModel>.
 */
package api

import app.retrofit.ext.ApiResult
import app.booking.update.RequestTimeOffModel

class CallRequestHolidayJob(
    private val repository: UserRepository,
    private val type: String,
    private val officeName: String,
    private val fromDate: String,
    private val toDate: String,
    private val driverId: String
) : suspend () -> ApiResult<RequestTimeOffModel> {
    /**
     * Dates pass through unchecked, including their order.
     */
    override suspend fun invoke() = repository.apiInterface.callRequestHoliday(type, officeName,fromDate, toDate, driverId)
}
