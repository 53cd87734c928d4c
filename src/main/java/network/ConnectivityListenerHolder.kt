package network

import android.app.Activity

/**
 * The last network state that NetworkChangeReceiver saw, and the screen that wants to hear of a
 * change.
 */
object ConnectivityListenerHolder {
    @JvmField
    var connected = false

    @JvmField
    var listener: ConnectivityListener? = null

    @JvmField
    var activity: Activity? = null

    fun interface ConnectivityListener {
        fun onConnectionChanged(isConnected: Boolean)
    }
}
