package listeners

import android.util.Log
import app.utils.setBooleanPref
import com.loopj.android.http.AsyncHttpResponseHandler
import com.velvito.ambulance.dispatch.ui.service.LocationUpdatesService
import cz.msebera.android.httpclient.Header
import org.json.JSONObject
import utils.PrefUtils

/**
 * The answer to the daily background logout sent by [LocationUpdatesService]: once the backend
 * reports RESULT "OK" the driver counts as logged out, so the service stops sending locations and
 * stops itself. Any other answer or a failure leaves everything as it was.
 */
class LogoutResponseListener(val service: LocationUpdatesService) : AsyncHttpResponseHandler() {
    /**
     * Progress and retry callbacks are ignored.
     */
    override fun onStart() {}

    override fun onFinish() {}

    override fun onRetry(retryNo: Int) {}

    override fun onSuccess(statusCode: Int, headers: Array<Header>?, responseBody: ByteArray?) {
        // A reply that is not JSON reads as "", which is not "OK", so nothing changes.
        val result = try {
            // An absent body returns at once.
            JSONObject(String(responseBody ?: return, Charsets.UTF_8)).optString("RESULT")
        } catch (e: Exception) {
            ""
        }
        if (result != "OK") return
        setBooleanPref(service, "IS_LOGGEDIN", false)
        // Updates are removed before the service stops itself, so the client keeps no request from
        // a stopped service.
        service.fusedLocationClient.removeLocationUpdates(service.locationCallback)
        // Saved false so that updates stay off after a restart.
        PrefUtils.setRequestingLocationUpdates(service, false)
        service.stopSelf()
    }

    override fun onFailure(statusCode: Int, headers: Array<Header>?, responseBody: ByteArray?, error: Throwable?) {
        // Only logged: IS_LOGGEDIN stays true and the service keeps running.
        Log.e("LogoutResponseListener", "Logout failed: $statusCode $error")
    }
}
