package utils

import android.content.Context
import app.utils.putBoolean

/** Whether the location service is asked to deliver updates, kept across restarts. */
object PrefUtils {
    const val KEY_REQUESTING_LOCATION_UPDATES = "requesting_location_updates"

    /**
     * Kept under KEY_REQUESTING_LOCATION_UPDATES, so it lasts across restarts.
     */
    fun setRequestingLocationUpdates(context: Context, requestingLocationUpdates: Boolean) =
        context.putBoolean(KEY_REQUESTING_LOCATION_UPDATES, requestingLocationUpdates)
}
