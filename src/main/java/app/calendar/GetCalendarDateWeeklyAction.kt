package app.calendar

import api.CalendarDateWeeklyLambda
import app.retrofit.ext.ApiResult
import app.booking.update.CalendarResponse
import com.velvito.ambulance.dispatch.ui.activity.calenderView.CalenderViewModel
import kotlin.coroutines.Continuation

/**
 * Loads the weekly calendar dates through the view model's repository.
 */
suspend fun getCalendarDateWeeklyAction(
    viewModel: CalenderViewModel,
    apiCallService: String,
    officeName: String,
    year: String,
    weekNo: String,
    driverId: String,
): ApiResult<CalendarResponse> =
    viewModel.userRepository.execute(
        CalendarDateWeeklyLambda(
            viewModel.userRepository,
            apiCallService, officeName, year, weekNo, driverId
        )
    )

/**
 * The week dates call as the calendar screens hand it to ApiCallLauncher from Java (the trailing
 * continuation is the slot of the compiled suspend lambda and is not used).
 */
class GetCalendarDateWeeklyAction(
    private val viewModel: CalenderViewModel,
    private val apiCallService: String,
    private val officeName: String,
    private val year: String,
    private val weekNo: String,
    private val driverId: String,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend () -> ApiResult<CalendarResponse> {
    override suspend fun invoke() = getCalendarDateWeeklyAction(viewModel, apiCallService, officeName, year, weekNo, driverId)
}
