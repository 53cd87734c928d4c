package app.util

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.View
import utils.startActivity
import java.util.Calendar

/**
 * The screen helpers as the job screens call them.
 */
object ActivityUtils {

    /** Whole years from the given date ([month] 0-based, as Calendar gives it) to today. */
    fun getAge(context: Context, year: Int, month: Int, day: Int): String {
        val today = Calendar.getInstance()
        var age = today[Calendar.YEAR] - year
        if (today[Calendar.MONTH] < month || (today[Calendar.MONTH] == month && today[Calendar.DAY_OF_MONTH] < day)) age--
        return age.toString()
    }

    fun showToast(context: Context, activity: Activity?, message: String, duration: Int) =
        app.utils.showToast(context, activity, message, duration)

    fun showSnackBar(view: View, message: String) = app.utils.showMessage(view, message)

    /** Opens [cls] with the extras that [bundleBuilder] puts in; [finish] closes [activity]. */
    fun startNewActivity(activity: Activity, cls: Class<*>, finish: Boolean = false, bundleBuilder: Bundle.() -> Unit = {}) {
        activity.startActivity(cls, finish, bundle = bundleBuilder)
    }
}
