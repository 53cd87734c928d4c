package app.calendar

import api.CallRequestTimeOffJob
import app.retrofit.ext.ApiResult
import app.booking.update.RequestTimeOffModel
import com.velvito.ambulance.dispatch.ui.activity.calenderView.CalenderViewModel

/**
 * Sends a time-off request through the view model's repository.
 */
suspend fun requestTimeOffAction(
    viewModel: CalenderViewModel,
    apiCallService: String,
    officeName: String,
    dateTime: String,
    startDateTime: String,
    endDateTime: String,
    driverId: String,
): ApiResult<RequestTimeOffModel> =
    viewModel.userRepository.execute(
        CallRequestTimeOffJob(
            viewModel.userRepository,
            apiCallService, officeName, dateTime, startDateTime, endDateTime, driverId
        )
    )
