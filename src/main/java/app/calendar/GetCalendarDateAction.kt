package app.calendar

import api.GetCalendarDateContinuation
import app.retrofit.ext.ApiResult
import app.booking.update.CalendarResponse
import com.velvito.ambulance.dispatch.ui.activity.calenderView.CalenderViewModel
import kotlin.coroutines.Continuation

/**
 * Loads the calendar dates through the view model's repository.
 */
suspend fun getCalendarDateAction(
    viewModel: CalenderViewModel,
    apiCallService: String,
    officeName: String,
    year: String,
    month: String,
    driverId: String,
): ApiResult<CalendarResponse> =
    viewModel.userRepository.execute(
        GetCalendarDateContinuation(
            viewModel.userRepository,
            apiCallService, officeName, year, month, driverId
        )
    )

/**
 * The month dates call as the calendar screens hand it to ApiCallLauncher from Java (the trailing
 * continuation is the slot of the compiled suspend lambda and is not used).
 */
class GetCalendarDateAction(
    private val viewModel: CalenderViewModel,
    private val apiCallService: String,
    private val officeName: String,
    private val year: String,
    private val month: String,
    private val driverId: String,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend () -> ApiResult<CalendarResponse> {
    override suspend fun invoke() = getCalendarDateAction(viewModel, apiCallService, officeName, year, month, driverId)
}
