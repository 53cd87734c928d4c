/*
 * Loads all messages for a driver: invoke passes the message view model's userRepository and four
 * captured strings to a GetAllMessageLambda, and returns that repository's apiCall result.
 */
package app.dispatch.messagejobs

import api.GetAllMessageLambda
import com.velvito.ambulance.dispatch.ui.activity.mesageOffice.MessageViewModel

class AllMessagesCoroutine(
    viewModel: MessageViewModel,
    private val type: String,
    private val officeName: String,
    private val driverId: String,
    private val deviceType: String
) {
    private lateinit var viewModel: MessageViewModel

    init {
        this.viewModel = viewModel
    }

    /**
     * All arguments are positional, with the repository first, so their order decides which field
     * each one fills.
     */
    suspend operator fun invoke() =
        viewModel.userRepository.apiCall(
            GetAllMessageLambda(
                viewModel.userRepository,
                type,
                officeName,
                driverId,
                deviceType
            )
        )
}
