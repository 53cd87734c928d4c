package app.utils

import android.content.Context
import android.preference.PreferenceManager

/*
 * The saved settings as Context extensions (the same default shared preferences as the *Pref
 * functions in AppUtils.kt): the app's many preference helper names hand on to these.
 */

@Suppress("DEPRECATION")
private fun Context.preferences() = PreferenceManager.getDefaultSharedPreferences(this)

/** The saved text under [key], or [def] when none is saved. */
fun Context.getPreference(key: String, def: String? = null): String? = preferences().getString(key, def)

/**
 * def is returned when the key is absent. A non-boolean value saved under the key throws, per
 * SharedPreferences.
 */
fun Context.getBoolean(key: String, def: Boolean = false): Boolean = preferences().getBoolean(key, def)

fun Context.putString(key: String, value: String?) {
    // apply writes to disk in the background. A read right after still sees the new value in
    // memory.
    preferences().edit().putString(key, value).apply()
}

/** Whatever is saved under [key], of any type, or null. */
fun Context.getValue(key: String): Any? = preferences().all[key]

fun Context.putBoolean(key: String, value: Boolean) {
    preferences().edit().putBoolean(key, value).apply()
}
