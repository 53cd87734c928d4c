package app.dispatch.mainjobs

import api.CallChangeStatusContinuation
import com.velvito.ambulance.dispatch.ui.activity.mainactivity.MainViewModel

/**
 * Holds five fixed strings for one status-change request; invoke can be called more than once and
 * resends them.
 */
class DriverStatusCoroutine(
    viewModel: MainViewModel,
    private val paramOne: String,
    private val paramTwo: String,
    private val paramThree: String,
    private val paramFour: String,
    private val paramFive: String
) {
    private lateinit var viewModel: MainViewModel

    init {
        this.viewModel = viewModel
    }

    /**
     * Passes the repository into the request as well as calling apiCall on it, so both use the
     * same instance.
     */
    suspend operator fun invoke() =
        viewModel.userRepository.apiCall(
            CallChangeStatusContinuation(
                repository = viewModel.userRepository,
                type = paramOne,
                officeName = paramTwo,
                driverId = paramThree,
                driverStatus = paramFour,
                deviceType = paramFive
            )
        )
}
