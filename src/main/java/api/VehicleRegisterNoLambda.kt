package api

import app.retrofit.ext.ApiResult
import app.booking.update.ResourceListModel

import com.velvito.ambulance.dispatch.data.repository.UserRepository

/**
 * Looks up by vehicleId alone with the token; no user id is sent for this call.
 */
class VehicleRegisterNoLambda(
    private val repository: UserRepository,
    private val authToken: String,
    private val vehicleId: String
) : suspend () -> ApiResult<ResourceListModel> {
    override suspend operator fun invoke() = repository.api.getVehicleRegisterNo(
        authToken = authToken,
        vehicleId = vehicleId
    )
}
