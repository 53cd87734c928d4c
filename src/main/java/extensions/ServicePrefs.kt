package extensions

import android.content.Context
import android.preference.PreferenceManager

/*
 * The saved settings (the default shared preferences) as the location service reads them.
 */

@Suppress("DEPRECATION")
private fun Context.prefs() = PreferenceManager.getDefaultSharedPreferences(this)

/** The saved text under [key], or [default] when none is saved. */
fun Context.getString(key: String, default: String): String = prefs().getString(key, default) ?: default

/** The saved flag under [key]; false when none is saved. */
fun Context.getBoolean(key: String): Boolean = prefs().getBoolean(key, false)

/** Whatever is saved under [key], of any type, or null. */
fun Context.getValue(key: String): Any? = prefs().all[key]
