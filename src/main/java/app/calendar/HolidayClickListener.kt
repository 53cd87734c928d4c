/*
 * Validates the holiday dialog's start and end date fields. Once both are filled, it dismisses the
 * dialog, shows the activity's progress dialog and launches the holiday_store request with the
 * stored office and driver values. The result goes to HolidaySaveObserver.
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
 * Checks that both dates were chosen, then dismisses the holiday dialog and sends the
 * holiday request through [ApiCallLauncher].
 */
class HolidayClickListener(
    private val activity: MonthlyCalandarActivity,
    private val startDateView: TextView,
    private val endDateView: TextView,
    private val holidayPopUp: Ref.ObjectRef<Dialog>,
) : View.OnClickListener {

    /**
     * The start date is checked before the end date, so when both are empty only the start-date
     * toast appears. Text is trimmed, so whitespace-only input counts as empty.
     */
    override fun onClick(view: View?) {
        if (startDateView.text.toString().trim().isEmpty()) {
            Toast.makeText(activity, "Please choose start date", Toast.LENGTH_SHORT).show()
        } else if (endDateView.text.toString().trim().isEmpty()) {
            Toast.makeText(activity, "Please choose end date", Toast.LENGTH_SHORT).show()
        } else {
            // The dialog is read through the ref at click time, so the dialog the ref holds at
            // that moment is the one dismissed.
            holidayPopUp.element.dismiss()
            val startDate = startDateView.text.toString().trim()
            val endDate = endDateView.text.toString().trim()
            activity.progressDialog.show()
            val viewModel = activity.viewModel!!

            val officeName = getStringPref(activity, "OFFICE_NAME").toString()
            val driverID = getStringPref(activity, "DRIVER_ID").toString()

            ApiCallLauncher.launch({
                requestHolidayAction(
                    viewModel,
                    "holiday_store", officeName, startDate, endDate, driverID
                )
            }, viewModel.networkHelper)
                .observe(activity, HolidaySaveObserver(activity))
        }
    }
}
