package app.aldenix

import api.UpdateAldenixBreakLambda
import com.velvito.ambulance.dispatch.ui.activity.aldenix.AldenixViewModel

/**
 * Holds one status update for a aldenix; the check id, status and office strings are forwarded as
 * given, with no parsing or checking here.
 */
class UpdateAldenixBreakJob(
    private val viewModel: AldenixViewModel,
    private val type: String,
    private val checkId: String,
    private val aldenixNumber: String,
    private val okToDriver: String,
    private val officeName: String,
    private val resName: String,
    private val driverId: String
) {
    /**
     * Suspends until the repository has executed the update lambda.
     */
    suspend fun run() = viewModel.userRepository.execute(
        UpdateAldenixBreakLambda(
            viewModel.userRepository,
            type,
            checkId,
            aldenixNumber,
            okToDriver,
            officeName,
            resName,
            driverId
        )
    )
}
