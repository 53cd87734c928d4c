/*
 * Fetches default messages for a type and office by wrapping the message view model's
 * userRepository and both strings in a DefaultMessageLambda, then returning that repository's
 * apiCall result.
 */
package app.dispatch.messagejobs

import api.DefaultMessageLambda
import com.velvito.ambulance.dispatch.ui.activity.mesageOffice.MessageViewModel

class DefaultMessageCoroutine(
    viewModel: MessageViewModel, private val type: String, private val officeName: String
) {
    private lateinit var viewModel: MessageViewModel

    init {
        this.viewModel = viewModel
    }

    suspend operator fun invoke() =
        viewModel.userRepository.apiCall(
            DefaultMessageLambda(
                viewModel.userRepository, type, officeName
            )
        )
}
