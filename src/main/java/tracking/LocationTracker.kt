package tracking

import android.content.Context
import android.location.Location
import android.os.Looper

/**
 * Location updates for one screen from the fused location client (see LocationHelper): start and
 * stop them, and a listener that gets each new position.
 */
class LocationTracker(context: Context) {
    interface Listener {
        fun onLocationChanged(location: Location?)
    }

    private val helper = LocationHelper(context)

    fun setListener(listener: Listener) {
        // Each call replaces the previous listener.
        helper.setLocationListener { listener.onLocationChanged(it) }
    }

    fun start() {
        try {
            // The main looper delivers each position on the main thread.
            helper.locationClient.requestLocationUpdates(helper.locationRequest, helper.locationCallback, Looper.getMainLooper())
        } catch (e: SecurityException) {
            // Without location permission no position comes.
        }
    }

    fun stop() {
        // The callback object must be the one start registered; any other would leave the updates
        // running.
        helper.locationClient.removeLocationUpdates(helper.locationCallback)
    }
}
