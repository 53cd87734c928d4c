package app.calendar

import api.CallRequestHolidayJob
import app.retrofit.ext.ApiResult
import app.booking.update.RequestTimeOffModel
import com.velvito.ambulance.dispatch.ui.activity.calenderView.CalenderViewModel

/**
 * Sends a holiday request through the view model's repository.
 */
suspend fun requestHolidayAction(
    viewModel: CalenderViewModel,
    apiCallService: String,
    officeName: String,
    startDate: String,
    endDate: String,
    driverId: String,
): ApiResult<RequestTimeOffModel> =
    viewModel.userRepository.execute(
        CallRequestHolidayJob(
            viewModel.userRepository,
            apiCallService, officeName, startDate, endDate, driverId
        )
    )
