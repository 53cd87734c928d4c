package prefs

import android.content.Context
import app.utils.getStringPref

/** The text saved under [key] in the app's settings, or null. */
fun Context.getPreference(key: String): String? = getStringPref(this, key)
