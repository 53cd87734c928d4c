package app.util

import android.content.Context
import java.util.Calendar

/** The patient's age as the job screens show it. */
object AgeUtils {

    /** Whole years from the given date ([month] 0-based, as Calendar gives it) to today. */
    fun getAge(context: Context, year: Int, month: Int, day: Int): String {
        val today = Calendar.getInstance()
        var age = today[Calendar.YEAR] - year
        // Birthday not yet reached this year. For example, born month 5 day 20 and today month 5
        // day 10 gives one year less.
        if (today[Calendar.MONTH] < month || (today[Calendar.MONTH] == month && today[Calendar.DAY_OF_MONTH] < day)) age--
        return age.toString()
    }
}
