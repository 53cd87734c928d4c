package geocoding

import android.location.Address
import android.location.Geocoder
import android.util.Log
import com.velvito.ambulance.dispatch.ui.activity.acceptedBooking.AcceptedBookingActivity

/**
 * Same as the booking task, but the dropoff text comes from the caller instead of the dropoff
 * view.
 */
class GeocodeDropoffTask(
    private val activity: AcceptedBookingActivity,
    private val dropoffAddress: String
) : Runnable {
    override fun run() {
        val pickUpAddresses = ArrayList<Address>()
        val dropOffAddresses = ArrayList<Address>()
        val geocoder = Geocoder(activity)
        try {
            val fromLocationName = geocoder.getFromLocationName(activity.mB.tvPickUp.text.toString().trim(), 5)!!
            // Up to 5 matches are requested; only the first is used.
            val toLocationName = geocoder.getFromLocationName(dropoffAddress, 5)!!
            activity.pickUpLatitude = fromLocationName[0].latitude.toString()
            activity.pickUpLongitude = fromLocationName[0].longitude.toString()
            activity.dropOffLatitude = toLocationName[0].latitude.toString()
            activity.dropOffLongitude = toLocationName[0].longitude.toString()
        } catch (e: Exception) {
            // Any failure, including no match, is only logged; the coordinate fields keep their
            // earlier values.
            Log.e("AcceptedBookingActivity", "getCoordinates: " + e.message)
        }
    }
}
