package app.dispatch.mainjobs

import api.CallDeepCleanContinuation
import app.booking.update.DeepCleanModel
import app.retrofit.ext.ApiResult
import com.velvito.ambulance.dispatch.ui.activity.mainactivity.MainViewModel

/**
 * Wraps one deep-clean request; the four strings are fixed at construction, so each call to invoke
 * sends the same values through the view model's repository.
 */
class DeepCleanCoroutine(
    viewModel: MainViewModel,
    private val paramOne: String,
    private val paramTwo: String,
    private val paramThree: String,
    private val paramFour: String
) : suspend () -> ApiResult<DeepCleanModel> {
    private lateinit var viewModel: MainViewModel

    init {
        this.viewModel = viewModel
    }

    /**
     * Builds a new request each call, so repeated invocations do not share state.
     */
    override suspend operator fun invoke() =
        viewModel.userRepository.apiCall(
            CallDeepCleanContinuation(
                repository = viewModel.userRepository,
                type = paramOne,
                registerNo = paramTwo,
                driverName = paramThree,
                officeName = paramFour
            )
        )
}
