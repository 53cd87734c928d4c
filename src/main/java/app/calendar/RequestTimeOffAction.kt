package app.calendar

import api.CallRequestTimeOffJob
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
): Any? =
    viewModel.userRepository.execute(
        CallRequestTimeOffJob(
            viewModel.userRepository,
            apiCallService, officeName, dateTime, startDateTime, endDateTime, driverId
        )
    )
