package app.aldenix

import api.FetchQuestionAldeNixContinuation
import com.velvito.ambulance.dispatch.ui.activity.aldenix.AldenixViewModel

/**
 * Loads the aldenix questions for a job, driver and vehicle barcode through the user
 * repository.
 */
suspend fun fetchQuestionAldeNix(
    viewModel: AldenixViewModel,
    officeName: String,
    jobId: String,
    driverId: String,
    vehicleBarcode: String,
): Any? {
    val repository = viewModel.userRepository
    return repository.execute(FetchQuestionAldeNixContinuation(repository, officeName, jobId, driverId, vehicleBarcode))
}
