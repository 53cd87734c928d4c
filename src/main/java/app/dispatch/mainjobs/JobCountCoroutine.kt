package app.dispatch.mainjobs

import api.JobCountLambda
import com.velvito.ambulance.dispatch.ui.activity.mainactivity.MainViewModel

/**
 * Captures three strings for one job-count request.
 */
class JobCountCoroutine(
    viewModel: MainViewModel, private val type: String, private val officeName: String,
    private val driverId: String
) {
    private lateinit var viewModel: MainViewModel
    init {
        this.viewModel = viewModel
    }

    /**
     * Positional arguments: swapping type, officeName and driverId here changes which value the request
     * receives.
     */
    suspend operator fun invoke() =
        viewModel.userRepository.apiCall(
            JobCountLambda(
                repository = viewModel.userRepository,
                type, officeName, driverId
            )
        )

}
