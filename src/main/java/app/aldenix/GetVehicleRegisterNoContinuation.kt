/*
 * Fetches vehicle registration data for an office and driver by running a VehicleRegisterNoLambda
 * through the view model's repository.
 */
package app.aldenix

import api.VehicleRegisterNoLambda
import com.velvito.ambulance.dispatch.ui.activity.aldenix.AldenixViewModel

suspend fun getVehicleRegisterNo(viewModel: AldenixViewModel, officeName: String, driverId: String): Any? {
    val repository = viewModel.userRepository
    return repository.execute(VehicleRegisterNoLambda(repository, officeName, driverId))
}
