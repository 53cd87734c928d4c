/*
 * Reacts to the system's location-provider change broadcast by recording in
 * ConnectivityListenerHolder whether GPS or network location is on, then notifying the holder's
 * listener while its activity is not finishing.
 */
package com.velvito.ambulance.dispatch.utils

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.location.LocationManager

import network.ConnectivityListenerHolder

class LocationChangeReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent) {
        if (intent.action == "android.location.PROVIDERS_CHANGED") {
            val locationManager = context?.getSystemService(Context.LOCATION_SERVICE) as LocationManager
            val isGpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
            val isNetworkEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
            // True when at least one of the two providers is on; for example, GPS off but network
            // on still gives true.
            ConnectivityListenerHolder.connected = isGpsEnabled || isNetworkEnabled
            if (ConnectivityListenerHolder.listener != null && !ConnectivityListenerHolder.activity!!.isFinishing) {
                ConnectivityListenerHolder.listener!!.onConnectionChanged(
                    ConnectivityListenerHolder.connected
                )
            }
        }
    }
}
