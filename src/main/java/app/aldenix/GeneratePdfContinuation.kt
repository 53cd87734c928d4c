package app.aldenix

import api.GeneratePdfContinuation
import com.velvito.ambulance.dispatch.ui.activity.aldenix.AldenixViewModel

/**
 * Asks the repository to build the PDF for one vehicle registration and office.
 */
suspend fun generatePDF(
    viewModel: AldenixViewModel,
    type: String,
    officeName: String,
    vehReg: String,
): Any? {
    val repository = viewModel.userRepository
    return repository.execute(GeneratePdfContinuation(repository, type, officeName, vehReg))
}
