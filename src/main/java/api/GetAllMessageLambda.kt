package api

import app.retrofit.ext.ApiResult
import app.booking.update.MessageListModel

import com.velvito.ambulance.dispatch.data.repository.UserRepository

/**
 * Holds every argument at construction, so each invoke repeats the same request with the same
 * type, office, driver and device.
 */
class GetAllMessageLambda(
    private val repository: UserRepository,
    private val type: String,
    private val officeName: String,
    private val driverId: String,
    private val deviceType: String
) : suspend () -> ApiResult<MessageListModel> {
    override suspend operator fun invoke() = repository.api.getAllMessage(
        type = type,
        officeName = officeName,
        driverId = driverId,
        deviceType = deviceType
    )
}
