package com.velvito.ambulance.dispatch.main;

import static org.robolectric.Shadows.shadowOf;
import com.velvito.ambulance.dispatch.Steps;

import android.content.ComponentName;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.preference.PreferenceManager;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

import app.dao.DatabaseProvider;
import network.ConnectivityListenerHolder;

/** What the main screen tests share: the session as login stores it, the network. */
final class MainScreens extends Steps {
    private MainScreens() {
    }

    /** Driver 101 (amelia) of office Brightvale, logged in on a device, as LoginStateObserver stores it. */
    @SuppressWarnings("deprecation")
    static void loggedIn() {
        Context app = RuntimeEnvironment.getApplication();
        // commit() writes before returning, so the activity built right after finds the session.
        PreferenceManager.getDefaultSharedPreferences(app).edit()
                .putBoolean("IS_REMEMBER", false)
                .putString("USERNAME", "amelia")
                .putString("OFFICE_NAME", "Brightvale")
                .putString("DRIVER_ID", "101")
                .putBoolean("IS_LOGGEDIN", true)
                .putString("REG_NO", "BV21 AMB")
                .putString("RESOURCE_ID", "R1")
                .putString("DRIVER_NAME", "Amelia Hart")
                .putBoolean("IS_LOGGEDIN_DEVICE", true)
                .commit();
        // The location service is not these tests' business: the screen's bind is refused.
        shadowOf(RuntimeEnvironment.getApplication()).declareComponentUnbindable(new ComponentName(
                app.getPackageName(), "com.velvito.ambulance.dispatch.ui.service.LocationUpdatesService"));
        // Process-wide holders outlive a test in Robolectric: start each test without them.
        DatabaseProvider.instance = null;
        // Cleared together with the database holder, so no earlier test's listener or activity
        // receives this test's network changes.
        ConnectivityListenerHolder.listener = null;
        ConnectivityListenerHolder.activity = null;
    }

    @SuppressWarnings("deprecation")
    static NetworkInfo network(boolean connected) {
        // The network is type Wi-Fi, subtype 0, and reported available in both cases. Only the
        // state fields tell connected from disconnected.
        NetworkInfo info = ShadowNetworkInfo.newInstance(
                connected ? NetworkInfo.DetailedState.CONNECTED : NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true,
                connected ? NetworkInfo.State.CONNECTED : NetworkInfo.State.DISCONNECTED);
        ConnectivityManager manager = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        // This replaces the active network for every later getActiveNetworkInfo call in the test.
        shadowOf(manager).setActiveNetworkInfo(info);
        // Returned so a broadcast can carry the same NetworkInfo the ConnectivityManager reports.
        return info;
    }
}
