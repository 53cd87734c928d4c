package app.calendar

import api.CalendarDateWeeklyLambda
import com.velvito.ambulance.dispatch.ui.activity.calenderView.CalenderViewModel

/**
 * Loads the weekly calendar dates through the view model's repository.
 */
suspend fun getCalendarDateWeeklyAction(
    viewModel: CalenderViewModel,
    apiCallService: String,
    officeName: String,
    userDetailsId: String,
    startDate: String,
    endDate: String,
): Any? =
    viewModel.userRepository.execute(
        CalendarDateWeeklyLambda(
            viewModel.userRepository,
            apiCallService, officeName, userDetailsId, startDate, endDate
        )
    )
