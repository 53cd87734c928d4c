package utils

import android.app.Activity
import android.view.View
import app.utils.startActivity

/** The screen helpers, as the login screen calls them. */
object ActivityUtils {
    @JvmStatic
    fun showMessage(view: View, message: String) = app.utils.showMessage(view, message)

    @JvmStatic
    fun startActivity(activity: Activity, cls: Class<*>) = activity.startActivity(cls)
}
