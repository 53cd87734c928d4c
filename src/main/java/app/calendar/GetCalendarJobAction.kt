package app.calendar

import api.CalendarJobLambda
import app.retrofit.ext.ApiResult
import app.booking.update.CalendarJobModel
import com.velvito.ambulance.dispatch.ui.activity.calenderView.CalenderViewModel
import kotlin.coroutines.Continuation

/**
 * Loads the calendar jobs through the view model's repository.
 */
suspend fun getCalendarJobAction(
    viewModel: CalenderViewModel,
    apiCallService: String,
    officeName: String,
    month: String,
    jobDate: String,
    driverId: String,
): ApiResult<CalendarJobModel> =
    viewModel.userRepository.execute(
        CalendarJobLambda(
            viewModel.userRepository,
            apiCallService, officeName, month, jobDate, driverId
        )
    )

/**
 * The day's jobs call as the calendar screens hand it to ApiCallLauncher from Java (the trailing
 * continuation is the slot of the compiled suspend lambda and is not used).
 */
class GetCalendarJobAction(
    private val viewModel: CalenderViewModel,
    private val apiCallService: String,
    private val officeName: String,
    private val month: String,
    private val jobDate: String,
    private val driverId: String,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend () -> ApiResult<CalendarJobModel> {
    override suspend fun invoke() = getCalendarJobAction(viewModel, apiCallService, officeName, month, jobDate, driverId)
}
