/*
 * Geocodes the pickup from the pickup view and the dropoff from the given address string, then
 * stores the first match of each as latitude and longitude strings on the activity.
 */
package geocoding

import android.location.Geocoder
import android.util.Log
import com.velvito.ambulance.dispatch.ui.activity.acceptedBooking.AcceptedBookingActivity

class GeocodeDropoffTask(
    private val activity: AcceptedBookingActivity,
    private val dropoffAddress: String
) : Runnable {
    override fun run() {
        val geocoder = Geocoder(activity)
        try {
            val pickUpAddresses = geocoder.getFromLocationName(activity.mB.tvPickUp.text.toString().trim(), 5)!!
            // The dropoff address is passed to the Geocoder as given, with no trim.
            val dropOffAddresses = geocoder.getFromLocationName(dropoffAddress, 5)!!
            // Both lookups finish before any field is set. An empty dropoff list still leaves the
            // pickup fields already written.
            activity.pickUpLatitude = pickUpAddresses[0].latitude.toString()
            activity.pickUpLongitude = pickUpAddresses[0].longitude.toString()
            activity.dropOffLatitude = dropOffAddresses[0].latitude.toString()
            activity.dropOffLongitude = dropOffAddresses[0].longitude.toString()
        } catch (e: Exception) {
            Log.e("AcceptedBookingActivity", "getCoordinates: " + e.message)
        }
    }
}
