package app.calendar

import api.AddCommentsJob
import app.retrofit.ext.ApiResult
import app.booking.update.CommonResponse
import com.velvito.ambulance.dispatch.ui.activity.calenderView.CalenderViewModel

/**
 * Sends a driver-break comment through the view model's repository.
 */
suspend fun addCommentsAction(
    viewModel: CalenderViewModel,
    apiCallService: String,
    officeName: String,
    driverBreakId: String,
    comment: String,
): ApiResult<CommonResponse> =
    viewModel.userRepository.execute(
        AddCommentsJob(
            viewModel.userRepository,
            apiCallService, officeName, driverBreakId, comment
        )
    )
