/*
 * Sends a driver status change: the constructor captures the view model and five strings, and each
 * invoke wraps them with the view model's userRepository in a CallChangeStatusContinuation passed
 * to that repository's apiCall.
 */
package app.dispatch.mainjobs

import api.CallChangeStatusContinuation
import com.velvito.ambulance.dispatch.ui.activity.mainactivity.MainViewModel

class DriverStatusCoroutine(
    viewModel: MainViewModel,
    private val type: String,
    private val officeName: String,
    private val driverId: String,
    private val driverStatus: String,
    private val deviceType: String
) {
    private lateinit var viewModel: MainViewModel

    init {
        this.viewModel = viewModel
    }

    /**
     * Unlike DeepCleanCoroutine, this class does not implement a function type, so callers must
     * call it directly as instance().
     */
    suspend operator fun invoke() =
        viewModel.userRepository.apiCall(
            CallChangeStatusContinuation(
                repository = viewModel.userRepository,
                type = type,
                officeName = officeName,
                driverId = driverId,
                driverStatus = driverStatus,
                deviceType = deviceType
            )
        )
}
