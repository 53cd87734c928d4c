package utils

import android.content.Context
import android.preference.PreferenceManager

/** Whether the location service is asked to deliver updates, kept across restarts. */
object PrefUtils {
    const val KEY_REQUESTING_LOCATION_UPDATES = "requesting_location_updates"

    @Suppress("DEPRECATION")
    fun setRequestingLocationUpdates(context: Context, requestingLocationUpdates: Boolean) {
        PreferenceManager.getDefaultSharedPreferences(context).edit()
            .putBoolean(KEY_REQUESTING_LOCATION_UPDATES, requestingLocationUpdates).apply()
    }
}
