package api

import app.retrofit.ext.ApiResult
import app.booking.update.ResourceListModel

import com.velvito.ambulance.dispatch.data.repository.UserRepository

/**
 * Looks up by officeName alone with the type; no driver id is sent for this call.
 */
class VehicleRegisterNoLambda(
    private val repository: UserRepository,
    private val type: String,
    private val officeName: String
) : suspend () -> ApiResult<ResourceListModel> {
    override suspend operator fun invoke() = repository.api.getVehicleRegisterNo(
        type = type,
        officeName = officeName
    )
}
