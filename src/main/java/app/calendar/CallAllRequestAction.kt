package app.calendar

import api.CallAllRequestContinuation
import app.retrofit.ext.ApiResult
import model.LeaveRequestListModel
import com.velvito.ambulance.dispatch.ui.activity.calenderView.CalenderViewModel

/**
 * Loads all requests through the view model's repository.
 */
suspend fun callAllRequestAction(
    viewModel: CalenderViewModel,
    apiCallService: String,
    officeName: String,
    driverID: String,
    startDate: String,
    endDate: String,
): ApiResult<LeaveRequestListModel> =
    viewModel.userRepository.execute(
        CallAllRequestContinuation(
            viewModel.userRepository,
            apiCallService, officeName, startDate, endDate, driverID
        )
    )
