package app.aldenix

import api.UndoAldenixLambda
import com.velvito.ambulance.dispatch.ui.activity.aldenix.AldenixViewModel

/**
 * Wraps one undo request so a caller can run it later from a coroutine; all ids and the token are
 * passed through unchanged.
 */
class UndoAldenixJob(
    private val viewModel: AldenixViewModel,
    private val aldenixId: String,
    private val vehicleId: String,
    private val driverId: String,
    private val token: String
) {
    /**
     * Runs through the view model's repository, which also receives the lambda itself.
     */
    suspend fun run() = viewModel.userRepository.execute(
        UndoAldenixLambda(
            viewModel.userRepository,
            aldenixId,
            vehicleId,
            driverId,
            token
        )
    )
}
