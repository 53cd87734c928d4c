/*
 * Turns the pickup and dropoff text in the activity's two address views into latitude and
 * longitude strings. Each address takes the first of at most five Geocoder matches.
 */
package geocoding

import android.location.Geocoder
import android.util.Log
import com.velvito.ambulance.dispatch.ui.activity.acceptedBooking.AcceptedBookingActivity

/**
 * Posted with runOnUiThread, so the blocking Geocoder lookups run on the main thread; it writes the
 * activity's coordinate fields directly.
 */
class GeocodeBookingTask(
    private val activity: AcceptedBookingActivity
) : Runnable {
    override fun run() {
        val geocoder = Geocoder(activity)
        try {
            val pickUpAddresses = geocoder.getFromLocationName(activity.mB.tvPickUp.text.toString().trim(), 5)!!
            val dropOffAddresses = geocoder.getFromLocationName(activity.mB.tvDropoff.text.toString().trim(), 5)!!
            // An empty result list makes [0] throw into the catch. Fields assigned before that
            // point keep their new values, and the rest stay as they were.
            activity.pickUpLatitude = pickUpAddresses[0].latitude.toString()
            activity.pickUpLongitude = pickUpAddresses[0].longitude.toString()
            activity.dropOffLatitude = dropOffAddresses[0].latitude.toString()
            activity.dropOffLongitude = dropOffAddresses[0].longitude.toString()
        } catch (e: Exception) {

            Log.e("AcceptedBookingActivity", "getCoordinates: " + e.message)
          }
    }
}
