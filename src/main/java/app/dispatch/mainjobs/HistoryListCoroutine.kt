/*
 * Fetches a history list: invoke wraps the view model's userRepository and four captured strings
 * in a HistoryListLambda and returns that repository's apiCall result.
 */
package app.dispatch.mainjobs

import api.HistoryListLambda
import com.velvito.ambulance.dispatch.ui.activity.mainactivity.MainViewModel

class HistoryListCoroutine(
    viewModel: MainViewModel,
    private val type: String,
    private val officeName: String,
    private val custName: String,
    private val addressType: String
) {
    private lateinit var viewModel: MainViewModel

    init {
        this.viewModel = viewModel
    }

    /**
     * These four strings are passed by position, so their order here decides which field each one
     * fills.
     */
    suspend operator fun invoke() =
        viewModel.userRepository.apiCall(
            HistoryListLambda(
                repository = viewModel.userRepository,
                type, officeName, custName, addressType
            )
        )
}
