package com.velvito.ambulance.dispatch.office;

import static org.robolectric.Shadows.shadowOf;
import com.velvito.ambulance.dispatch.Steps;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.velvito.ambulance.dispatch.BackendRule;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

/** What the office screens' tests share: the session as login stores it, the network, the backend's records. */
final class OfficeScreens extends Steps {
    private OfficeScreens() {
    }

    /** Driver of office Brightvale, logged in as LoginStateObserver stores it. */
    @SuppressWarnings("deprecation")
    static void loggedIn(String driverId) {
        Context app = RuntimeEnvironment.getApplication();
        // Only office, driver id and logged-in flag are stored. The driver id is a parameter, so a
        // test can act as a driver the backend refuses.
        PreferenceManager.getDefaultSharedPreferences(app).edit()
                .putString("OFFICE_NAME", "Brightvale")
                .putString("DRIVER_ID", driverId)
                .putBoolean("IS_LOGGEDIN", true)
                .commit();
    }

    @SuppressWarnings("deprecation")
    static void network(boolean connected) {
        // This matches MainScreens.network but returns nothing, since these tests never broadcast
        // a change.
        NetworkInfo info = ShadowNetworkInfo.newInstance(
                connected ? NetworkInfo.DetailedState.CONNECTED : NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true,
                connected ? NetworkInfo.State.CONNECTED : NetworkInfo.State.DISCONNECTED);
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(info);
    }

    /** Adds a record to one of the backend stand-in's lists, as the office would. */
    static void add(BackendRule backend, String name, JsonObject record) {
        // Synchronized on backend.store(), so the list is not changed while code holding that lock
        // reads it.
        synchronized (backend.store()) {
            backend.list(name).add(record);
        }
    }

    /** Whether a text view under root holds exactly this text (e.g. a snackbar's). */
    static boolean shows(View root, String text) {
        // This is an exact, whole-text match; a partial text does not count.
        if (root instanceof TextView && ((TextView) root).getText().toString().equals(text)) return true;
        // The search is depth-first over every descendant, and visibility is not checked.
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (shows(group.getChildAt(i), text)) return true;
            }
        }
        return false;
    }
}
