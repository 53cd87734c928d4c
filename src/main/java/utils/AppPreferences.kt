package utils

import android.content.Context
import app.utils.getBooleanPref
import app.utils.getStringPref

/** The saved settings, as the login and KPI screens read them. */
object AppPreferences {
    @JvmStatic
    fun getString(context: Context, key: String): String? = getStringPref(context, key)

    fun getPreferencesString(context: Context, key: String): String? = getString(context, key)

    @JvmStatic
    fun getBoolean(context: Context, key: String): Boolean = getBooleanPref(context, key)
}
