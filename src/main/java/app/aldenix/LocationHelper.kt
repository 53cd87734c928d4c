package app.aldenix

import android.app.Activity
import android.os.Looper
import android.util.Log

/**
 * The fused location helper as the accepted-booking screen uses it: hands each location update of
 * the helper's request to the screen's listener.
 */
class LocationHelper(activity: Activity) : tracking.LocationHelper(activity) {

    /**
     * Updates arrive on the main looper, so the listener runs on the UI thread and may touch views
     * directly.
     */
    fun startLocationUpdates(listener: com.google.android.gms.location.LocationListener) {
        try {
            locationClient.requestLocationUpdates(locationRequest, listener, Looper.getMainLooper())
        } catch (e: SecurityException) {
            // Without location permission the screen keeps its last position (0.0 at first).
            Log.e("LocationHelper", "startLocationUpdates: " + e.message)
        }
    }
}
