package api

import app.retrofit.ext.ApiResult
import app.booking.update.AddressResponse

import com.velvito.ambulance.dispatch.data.repository.UserRepository

/**
 * The date range is passed as strings untouched; this class neither checks nor orders fromDate and
 * toDate.
 */
class HistoryListLambda(
    private val repository: UserRepository,
    private val authToken: String,
    private val userId: String,
    private val fromDate: String,
    private val toDate: String
) : suspend () -> ApiResult<AddressResponse> {
    override suspend operator fun invoke() = repository.api.getHistoryList(
        authToken = authToken,
        userId = userId,
        fromDate = fromDate,
        toDate = toDate
    )
}
