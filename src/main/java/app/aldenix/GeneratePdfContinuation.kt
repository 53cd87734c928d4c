package app.aldenix

import api.GeneratePdfContinuation
import com.velvito.ambulance.dispatch.ui.activity.aldenix.AldenixViewModel

/**
 * Asks the repository to build the PDF for one aldenix number and driver.
 */
suspend fun generatePDF(
    viewModel: AldenixViewModel,
    officeName: String,
    aldenixNumber: String,
    driverPK: String,
): Any? {
    val repository = viewModel.userRepository
    return repository.execute(GeneratePdfContinuation(repository, officeName, aldenixNumber, driverPK))
}
