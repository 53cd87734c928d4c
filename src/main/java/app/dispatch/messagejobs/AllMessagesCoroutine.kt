package app.dispatch.messagejobs

import api.GetAllMessageLambda
import com.velvito.ambulance.dispatch.ui.activity.mesageOffice.MessageViewModel

/**
 * Captures four strings for one all-messages request sent through the message view model's
 * repository.
 */
class AllMessagesCoroutine(
    viewModel: MessageViewModel,
    private val paramOne: String,
    private val paramTwo: String,
    private val paramThree: String,
    private val paramFour: String
) {
    private lateinit var viewModel: MessageViewModel

    init {
        this.viewModel = viewModel
    }

    /**
     * Arguments after the repository are positional, so their order must match the request's
     * parameters.
     */
    suspend operator fun invoke() =
        viewModel.userRepository.apiCall(
            GetAllMessageLambda(
                viewModel.userRepository,
                paramOne,
                paramTwo,
                paramThree,
                paramFour
            )
        )
}
