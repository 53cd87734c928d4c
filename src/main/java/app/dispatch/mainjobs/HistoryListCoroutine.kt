package app.dispatch.mainjobs

import api.HistoryListLambda
import com.velvito.ambulance.dispatch.ui.activity.mainactivity.MainViewModel

/**
 * Captures four strings for one history-list request.
 */
class HistoryListCoroutine(
    viewModel: MainViewModel,
    private val paramOne: String,
    private val paramTwo: String,
    private val paramThree: String,
    private val paramFour: String
) {
    private lateinit var viewModel: MainViewModel

    init {
        this.viewModel = viewModel
    }

    /**
     * Arguments after the repository are positional, so their order must match the request's
     * parameter order.
     */
    suspend operator fun invoke() =
        viewModel.userRepository.apiCall(
            HistoryListLambda(
                repository = viewModel.userRepository,
                paramOne, paramTwo, paramThree, paramFour
            )
        )
}
