/*
 * Validates the time-off dialog's date, start time and end time fields. When all three are filled,
 * it dismisses the dialog, shows the progress dialog and launches the request_time_off_store
 * request, whose result goes to TimeOffSaveObserver.
 */
package app.calendar

import android.app.Dialog
import android.view.View
import android.widget.TextView
import android.widget.Toast
import com.velvito.ambulance.dispatch.ui.activity.calenderView.MonthlyCalandarActivity
import app.utils.getStringPref
import kotlin.jvm.internal.Ref
import network.ApiCallLauncher

/**
 * Checks that the date, start time and end time were chosen, then dismisses the time-off
 * dialog and sends the time-off request through [ApiCallLauncher].
 */
class TimeOffClickListener(
    private val activity: MonthlyCalandarActivity,
    private val dateValue: TextView,
    private val timeStart: TextView,
    private val timeEnd: TextView,
    private val requestTimeOffPopup: Ref.ObjectRef<Dialog>,
) : View.OnClickListener {

    override fun onClick(view: View?) {
        // Fields are checked in the order date, start, end, and the first empty one after trimming
        // sets the message. For example, a missing date and a missing end time produce only the
        // date prompt.
        var message = ""
        if (dateValue.text.toString().trim().isEmpty()) {
            message = "Please choose date"
        } else if (timeStart.text.toString().trim().isEmpty()) {
            message = "Please choose start time"
        } else if (timeEnd.text.toString().trim().isEmpty()) {
            message = "Please choose end time"
        }
        // An empty message means every field passed, and that is the only route to the request.
        if (message.isNotEmpty()) {
            Toast.makeText(activity, message, Toast.LENGTH_SHORT).show()
        } else {
            requestTimeOffPopup.element.dismiss()
            val date = dateValue.text.toString().trim()
            val startTime = timeStart.text.toString().trim()
            val endTime = timeEnd.text.toString().trim()
            activity.progressDialog.show()
            val viewModel = activity.viewModel!!

            val officeName = getStringPref(activity, "OFFICE_NAME").toString()
            val driverID = getStringPref(activity, "DRIVER_ID").toString()

            // The date is passed as requestTimeOffAction's dateTime and the two times as its
            // startDateTime and endDateTime, along with the office name and driver ID read from
            // preferences.
            ApiCallLauncher.launch({
                requestTimeOffAction(
                    viewModel,
                    "request_time_off_store", officeName, date, startTime, endTime, driverID
                )
            }, viewModel.networkHelper)
                .observe(activity, TimeOffSaveObserver(activity))
        }
    }
}
