package app.calendar

import api.CalendarJobLambda
import com.velvito.ambulance.dispatch.ui.activity.calenderView.CalenderViewModel

/**
 * Loads the calendar jobs through the view model's repository.
 */
suspend fun getCalendarJobAction(
    viewModel: CalenderViewModel,
    apiCallService: String,
    officeName: String,
    userDetailsId: String,
    startDate: String,
    endDate: String,
): Any? =
    viewModel.userRepository.execute(
        CalendarJobLambda(
            viewModel.userRepository,
            apiCallService, officeName, userDetailsId, startDate, endDate
        )
    )
