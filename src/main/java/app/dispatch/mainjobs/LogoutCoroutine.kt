/*
 * Sends a logout request: invoke packs the view model's userRepository with the captured type,
 * office name, driver id and device type into a LogoutRequest, and returns that repository's
 * apiCall result.
 */
package app.dispatch.mainjobs

import api.LogoutRequest
import com.velvito.ambulance.dispatch.ui.activity.mainactivity.MainViewModel

class LogoutCoroutine(
    viewModel: MainViewModel,
    private val type: String,
    private val officeName: String,
    private val driverId: String,
    private val deviceType: String
) {
    /**
     * It is assigned in init, so invoke always finds it set.
     */
    private lateinit var viewModel: MainViewModel

    init {
        this.viewModel = viewModel
    }

    suspend operator fun invoke() =
        viewModel.userRepository.apiCall(
            LogoutRequest(
                repository = viewModel.userRepository,
                type = type,
                officeName = officeName,
                driverId = driverId,
                deviceType = deviceType
            )
        )
}
