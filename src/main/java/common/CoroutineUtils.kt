package common

import android.content.Context
import app.utils.getBoolean
import app.utils.getPreference
import app.utils.putBoolean
import app.utils.putString

/** The saved settings under the names the screens call them by (see app/utils/Preferences.kt). */
object CoroutineUtils {
    @JvmStatic
    fun getString(context: Context, key: String): String? = context.getPreference(key)

    @JvmStatic
    fun getBoolean(context: Context, key: String, def: Boolean): Boolean = context.getBoolean(key, def)

    @JvmStatic
    fun addBoolean(context: Context, key: String, value: Boolean) = context.putBoolean(key, value)

    @JvmStatic
    fun savePreference(context: Context, key: String, value: String?) = context.putString(key, value)
}
