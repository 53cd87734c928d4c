package app.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.Toast
import com.google.android.material.snackbar.Snackbar

/*
 * The app's shared screen helpers and its saved settings (the default shared preferences).
 */

fun showMessage(view: View, message: String) {
    Snackbar.make(view, message, Snackbar.LENGTH_LONG).show()
}

fun showToast(context: Context, activity: Activity?, message: String, duration: Int) {
    Toast.makeText(activity ?: context, message, duration).show()
}

/** Starts the given screen, with the extras that [extras] puts in; [finish] closes this one. */
fun Activity.startActivity(cls: Class<*>, finish: Boolean = false, extras: Intent.() -> Unit = {}) {
    startActivity(Intent(this, cls).apply(extras))
    // finish runs after startActivity, so the new screen is already requested when this one
    // closes.
    if (finish) finish()
}

/**
 * Null when nothing is saved under key.
 */
fun getStringPref(context: Context, key: String): String? = context.getPreference(key)

fun setStringPref(context: Context, key: String, value: String?) = context.putString(key, value)

/**
 * False when nothing is saved under key.
 */
fun getBooleanPref(context: Context, key: String): Boolean = context.getBoolean(key)

fun setBooleanPref(context: Context, key: String, value: Boolean) = context.putBoolean(key, value)
