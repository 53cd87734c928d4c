/*
 * Requests a key for the given type and office: invoke builds a GoogleKeyLambda around the view
 * model's userRepository and the two captured strings, then returns that repository's apiCall
 * result.
 */
package app.dispatch.mainjobs

import api.GoogleKeyLambda
import com.velvito.ambulance.dispatch.ui.activity.mainactivity.MainViewModel

class GoogleKeyCoroutine(
    viewModel: MainViewModel, private val type: String, private val officeName: String
) {
    private lateinit var viewModel: MainViewModel

    init {
        this.viewModel = viewModel
    }

    suspend operator fun invoke() =
        viewModel.userRepository.apiCall(
            GoogleKeyLambda(
                repository = viewModel.userRepository,
                type = type,
                officeName = officeName
            )
        )
}
