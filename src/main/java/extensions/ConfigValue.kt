package extensions

import android.content.Context
import app.utils.getStringPref

/** A saved setting (login details, keys the office sends) by its key; null when it was never saved. */
fun Context.getConfigValue(key: String): String? = getStringPref(this, key)
