package preferences

import android.content.Context
import prefs.getPreference

/** The text saved under [key] in the app's settings, or null (the jobs list's form of the call). */
fun getPreference(context: Context, key: String): String? = context.getPreference(key)
