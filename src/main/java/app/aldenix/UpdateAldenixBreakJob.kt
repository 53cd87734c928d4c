package app.aldenix

import api.UpdateAldenixBreakLambda
import com.velvito.ambulance.dispatch.ui.activity.aldenix.AldenixViewModel

/**
 * Holds one break update for a aldenix; the break start, end and type strings are forwarded as
 * given, with no parsing or checking here.
 */
class UpdateAldenixBreakJob(
    private val viewModel: AldenixViewModel,
    private val aldenixId: String,
    private val vehicleId: String,
    private val driverId: String,
    private val breakStart: String,
    private val breakEnd: String,
    private val breakType: String,
    private val token: String
) {
    /**
     * Suspends until the repository has executed the update lambda.
     */
    suspend fun run() = viewModel.userRepository.execute(
        UpdateAldenixBreakLambda(
            viewModel.userRepository,
            aldenixId,
            vehicleId,
            driverId,
            breakStart,
            breakEnd,
            breakType,
            token
        )
    )
}
