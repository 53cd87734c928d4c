package helper

import android.app.Activity
import android.content.Context
import app.utils.showToast

/** Shows [message] as a toast from [activity] (or this context); [duration] as Toast's. */
fun Context.showMessage(activity: Activity?, message: String, duration: Int) =
    showToast(this, activity, message, duration)
