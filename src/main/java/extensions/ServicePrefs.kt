package extensions

import android.content.Context
import app.utils.getBoolean as savedFlag
import app.utils.getPreference
import app.utils.getValue as savedValue

/*
 * The saved settings (the default shared preferences, app/utils/Preferences.kt) as the location
 * service reads them.
 */

/** The saved text under [key], or [default] when none is saved. */
fun Context.getString(key: String, default: String): String = getPreference(key, default) ?: default

/** The saved flag under [key]; false when none is saved. */
fun Context.getBoolean(key: String): Boolean = savedFlag(key, false)

/** Whatever is saved under [key], of any type, or null. */
fun Context.getValue(key: String): Any? = savedValue(key)
