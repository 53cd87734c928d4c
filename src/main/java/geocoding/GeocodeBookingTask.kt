package geocoding

import android.location.Address
import android.location.Geocoder
import android.util.Log
import com.velvito.ambulance.dispatch.ui.activity.acceptedBooking.AcceptedBookingActivity

/**
 * Runs off the main thread because Geocoder lookups block; it writes the activity's coordinate
 * fields directly.
 */
class GeocodeBookingTask(
    private val activity: AcceptedBookingActivity
) : Runnable {
    override fun run() {
        val pickUpAddresses = ArrayList<Address>()
        val dropOffAddresses = ArrayList<Address>()
        val geocoder = Geocoder(activity)
        try {
            // The !! and [0] throw on a null or empty result, landing in the catch with no
            // coordinates changed.
            val fromLocationName = geocoder.getFromLocationName(activity.mB.tvPickUp.text.toString().trim(), 5)!!
            val toLocationName = geocoder.getFromLocationName(activity.mB.tvDropoff.text.toString().trim(), 5)!!
            // Pickup fields are set before dropoff, so a dropoff failure here cannot occur after
            // them; both lookups finish first.
            activity.pickUpLatitude = fromLocationName[0].latitude.toString()
            activity.pickUpLongitude = fromLocationName[0].longitude.toString()
            activity.dropOffLatitude = toLocationName[0].latitude.toString()
            activity.dropOffLongitude = toLocationName[0].longitude.toString()
        } catch (e: Exception) {

            Log.e("AcceptedBookingActivity", "getCoordinates: " + e.message)
          }
    }
}
