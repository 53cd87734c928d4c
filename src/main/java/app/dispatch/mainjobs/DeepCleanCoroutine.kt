/*
 * Wraps a deep-clean request as a suspending no-argument function: each invoke builds a
 * CallDeepCleanContinuation from the four captured strings and the view model's userRepository,
 * and returns that repository's apiCall result.
 */
package app.dispatch.mainjobs

import api.CallDeepCleanContinuation
import app.booking.update.DeepCleanModel
import app.retrofit.ext.ApiResult
import com.velvito.ambulance.dispatch.ui.activity.mainactivity.MainViewModel

/**
 * Because it implements the suspend function type, an instance can go wherever a suspend () ->
 * ApiResult<DeepCleanModel> is expected.
 */
class DeepCleanCoroutine(
    viewModel: MainViewModel,
    private val type: String,
    private val registerNo: String,
    private val driverName: String,
    private val officeName: String
) : suspend () -> ApiResult<DeepCleanModel> {
    private lateinit var viewModel: MainViewModel

    init {
        this.viewModel = viewModel
    }

    override suspend operator fun invoke() =
        viewModel.userRepository.apiCall(
            CallDeepCleanContinuation(
                repository = viewModel.userRepository,
                type = type,
                registerNo = registerNo,
                driverName = driverName,
                officeName = officeName
            )
        )
}
