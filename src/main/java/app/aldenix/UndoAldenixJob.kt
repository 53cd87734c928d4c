package app.aldenix

import api.UndoAldenixLambda
import com.velvito.ambulance.dispatch.ui.activity.aldenix.AldenixViewModel

/**
 * Wraps one undo request so a caller can run it later from a coroutine; all ids and the number are
 * passed through unchanged.
 */
class UndoAldenixJob(
    private val viewModel: AldenixViewModel,
    private val type: String,
    private val officeName: String,
    private val checkId: String,
    private val aldenixNumber: String
) {
    /**
     * Runs through the view model's repository, which also receives the lambda itself.
     */
    suspend fun run() = viewModel.userRepository.execute(
        UndoAldenixLambda(
            viewModel.userRepository,
            type,
            officeName,
            checkId,
            aldenixNumber
        )
    )
}
