package app.dispatch.mainjobs

import api.JobCountLambda
import com.velvito.ambulance.dispatch.ui.activity.mainactivity.MainViewModel

/**
 * Captures three strings for one job-count request.
 */
class JobCountCoroutine(
    viewModel: MainViewModel, private val paramOne: String, private val paramTwo: String,
    private val paramThree: String
) {
    private lateinit var viewModel: MainViewModel
    init {
        this.viewModel = viewModel
    }

    /**
     * Positional arguments: swapping paramOne to paramThree here changes which value the request
     * receives.
     */
    suspend operator fun invoke() =
        viewModel.userRepository.apiCall(
            JobCountLambda(
                repository = viewModel.userRepository,
                paramOne, paramTwo, paramThree
            )
        )

}
