package api

import app.retrofit.ext.ApiResult
import app.booking.update.AddressResponse

import com.velvito.ambulance.dispatch.data.repository.UserRepository

/**
 * The customer name and address type are passed as strings untouched; this class checks neither.
 */
class HistoryListLambda(
    private val repository: UserRepository,
    private val type: String,
    private val officeName: String,
    private val custName: String,
    private val addressType: String
) : suspend () -> ApiResult<AddressResponse> {
    override suspend operator fun invoke() = repository.api.getHistoryList(
        type = type,
        officeName = officeName,
        custName = custName,
        addressType = addressType
    )
}
