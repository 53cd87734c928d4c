package network

import android.content.Context
import android.net.ConnectivityManager

/**
 * Tells whether the device has a connected network before a backend call is tried.
 */
class NetworkHelper(private val context: Context) {
    @Suppress("DEPRECATION")
    fun isNetworkConnected(): Boolean {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // With no active network at all this is null, read as not connected.
        return manager.activeNetworkInfo?.isConnected == true
    }
}
