/*
 * Handles connectivity broadcasts. It stores whether the network is connected in the static
 * ConnectivityListenerHolder.connected, and passes that flag to the registered listener when its
 * activity is not finishing. Broadcasts with any other action are ignored.
 */
package com.velvito.ambulance.dispatch.utils;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import network.ConnectivityListenerHolder;

public final class NetworkChangeReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(final Context context, final Intent intent) {
        // A null intent makes this Kotlin check throw.
        Intrinsics.checkNotNull(intent);
        if (Intrinsics.areEqual(intent.getAction(), ConnectivityManager.CONNECTIVITY_ACTION)) {
            final Parcelable parcelableExtra = intent.getParcelableExtra(ConnectivityManager.EXTRA_NETWORK_INFO);
            // A connectivity broadcast without the network-info extra fails here.
            Intrinsics.checkNotNull(parcelableExtra);
            final NetworkInfo info = (NetworkInfo)parcelableExtra;
            // Only DetailedState.CONNECTED counts; a network that is still CONNECTING, for
            // example, stores false.
            ConnectivityListenerHolder.connected = (info.getDetailedState() == NetworkInfo.DetailedState.CONNECTED);
            final ConnectivityListenerHolder.ConnectivityListener listener = ConnectivityListenerHolder.listener;
            if (listener != null) {
                final Activity activity = ConnectivityListenerHolder.activity;
                // Once a listener is set, the holder's activity must also be set, or this check
                // throws.
                Intrinsics.checkNotNull(activity);
                if (!activity.isFinishing()) {
                    // The listener is read from the holder again and null-checked before the call.
                    final ConnectivityListenerHolder.ConnectivityListener currentListener = ConnectivityListenerHolder.listener;
                    Intrinsics.checkNotNull(currentListener);
                    currentListener.onConnectionChanged(ConnectivityListenerHolder.connected);
                }
            }
        }
    }
}
