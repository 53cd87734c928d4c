package api

import app.booking.update.ChangeStatusModel
import app.retrofit.ext.ApiResult
import com.velvito.ambulance.dispatch.data.repository.UserRepository

/**
 * One driver status change (driver_status_change) as a request object: the five strings go to
 * callChangeStatus in the order given (type, office_name, driver_id, driver_status, device_type).
 */
class CallChangeStatusContinuation(
    private val repository: UserRepository,
    private val type: String,
    private val officeName: String,
    private val driverId: String,
    private val driverStatus: String,
    private val deviceType: String
) : suspend () -> ApiResult<ChangeStatusModel> {
    /**
     * Every invoke sends the change again; the arguments are fixed at construction.
     */
    override suspend operator fun invoke() =
        repository.callChangeStatus(type, officeName, driverId, driverStatus, deviceType)
}
