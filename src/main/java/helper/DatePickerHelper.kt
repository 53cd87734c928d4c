package helper

import android.app.Activity
import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.Context
import android.widget.TextView
import java.util.Calendar
import java.util.Locale

/** The date and time pickers of the request dialogs. */
object DatePickerHelper {

    /**
     * Opens a date picker over [activity]; the picked date is written into [textView] as
     * yyyy-MM-dd. With [fromToday] set, days before today cannot be picked.
     */
    @JvmStatic
    fun showDatePicker(context: Context, textView: TextView, activity: Activity, fromToday: Boolean) {
        // The picker opens on today.
        val now = Calendar.getInstance()
        // DatePicker months run from 0, hence month + 1: a March pick arrives as 2 and is written
        // "-03-". Locale.US keeps ASCII digits whatever the device locale.
        val dialog = DatePickerDialog(activity, { _, year, month, day ->
            textView.text = String.format(Locale.US, "%04d-%02d-%02d", year, month + 1, day)
        }, now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH))
        // The minimum lies one second before now, so today stays pickable while earlier days are
        // not.
        if (fromToday) dialog.datePicker.minDate = now.timeInMillis - 1000
        dialog.show()
    }

    /** Opens a 24-hour time picker; the picked time is written into [textView] as HH:mm. */
    @JvmStatic
    fun showTimePicker(context: Context, textView: TextView) {
        val now = Calendar.getInstance()
        TimePickerDialog(context, { _, hour, minute ->
            textView.text = String.format(Locale.US, "%02d:%02d", hour, minute)
        }, now.get(Calendar.HOUR_OF_DAY), now.get(Calendar.MINUTE), true).show()
    }
}
