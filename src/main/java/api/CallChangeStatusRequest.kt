package api

import app.booking.update.ChangeStatusModel
import app.retrofit.ext.ApiResult
import com.velvito.ambulance.dispatch.data.repository.UserRepository

/**
 * One driver status change (driver_status_change) as a request object: the five strings go to
 * callChangeStatus in the order given (type, office_name, driver_id, driver_status, device_type).
 */
class CallChangeStatusContinuation(
    private val callUsRepository: UserRepository,
    private val paramOne: String,
    private val paramTwo: String,
    private val paramThree: String,
    private val paramFour: String,
    private val paramFive: String
) : suspend () -> ApiResult<ChangeStatusModel> {
    override suspend operator fun invoke() =
        callUsRepository.callChangeStatus(paramOne, paramTwo, paramThree, paramFour, paramFive)
}
