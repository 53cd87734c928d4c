package extensions

import android.content.Context
import app.utils.getPreference

/*
 * The saved settings (the default shared preferences, app/utils/Preferences.kt) as the location
 * service reads them.
 */

/** The saved text under [key], or [default] when none is saved. */
fun Context.getString(key: String, default: String): String = getPreference(key, default) ?: default
