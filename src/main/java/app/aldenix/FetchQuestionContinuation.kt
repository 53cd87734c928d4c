package app.aldenix

import api.FetchQuestionAldeNixContinuation
import com.velvito.ambulance.dispatch.ui.activity.aldenix.AldenixViewModel

/**
 * Loads the aldenix questions for an office, driver and vehicle barcode through the user
 * repository.
 */
suspend fun fetchQuestionAldeNix(
    viewModel: AldenixViewModel,
    type: String,
    officeName: String,
    driverId: String,
    vehicleBarcode: String,
): Any? {
    val repository = viewModel.userRepository
    return repository.execute(FetchQuestionAldeNixContinuation(repository, type, officeName, driverId, vehicleBarcode))
}
