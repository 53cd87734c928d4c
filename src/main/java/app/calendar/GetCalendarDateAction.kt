package app.calendar

import api.GetCalendarDateContinuation
import com.velvito.ambulance.dispatch.ui.activity.calenderView.CalenderViewModel

/**
 * Loads the calendar dates through the view model's repository.
 */
suspend fun getCalendarDateAction(
    viewModel: CalenderViewModel,
    apiCallService: String,
    officeName: String,
    userDetailsId: String,
    startDate: String,
    endDate: String,
): Any? =
    viewModel.userRepository.execute(
        GetCalendarDateContinuation(
            viewModel.userRepository,
            apiCallService, officeName, userDetailsId, startDate, endDate
        )
    )
