package app.aldenix

import app.booking.update.DocumentListModel
import app.retrofit.ext.ApiResult
import com.velvito.ambulance.dispatch.ui.activity.aldenix.AldenixViewModel

/**
 * The PDF request (generatePDF) as the walk-around start screen hands it to ApiCallLauncher: type,
 * office and the vehicle's registration.
 */
class GeneratePdfCall(
    private val viewModel: AldenixViewModel,
    private val type: String,
    private val officeName: String,
    private val vehReg: String
) : suspend () -> ApiResult<DocumentListModel> {
    /**
     * The cast is unchecked because of erasure, so a different body type fails only where the data
     * is read, not here.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke() = generatePDF(viewModel, type, officeName, vehReg) as ApiResult<DocumentListModel>
}
