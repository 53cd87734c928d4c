package com.velvito.ambulance.dispatch.jobs;

import static org.robolectric.Shadows.shadowOf;
import com.velvito.ambulance.dispatch.Steps;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import adapter.JobsAdapter;

import com.velvito.ambulance.dispatch.R;
import com.velvito.ambulance.dispatch.ui.activity.velveLix.VelveLixActivity;

import com.google.gson.JsonObject;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

/** What the job tests share: a signed-in driver, waiting on background work, rows, the backend. */
final class JobScreens extends Steps {
    /**
     * Holds only static helpers, so it is never instantiated.
     */
    private JobScreens() {
    }

    static Context app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Driver 101 (amelia) of office Brightvale, signed in as the login screen leaves it. */
    @SuppressWarnings("deprecation")
    static void signIn() {
        // commit() writes synchronously, so the sign-in is in place before any screen reads it.
        PreferenceManager.getDefaultSharedPreferences(app()).edit()
                .putString("OFFICE_NAME", "Brightvale").putString("DRIVER_ID", "101")
                .putBoolean("IS_LOGGEDIN", true).commit();
    }

    @SuppressWarnings("deprecation")
    static String pref(String key) {
        // Null when the key was never stored.
        return PreferenceManager.getDefaultSharedPreferences(app()).getString(key, null);
    }

    static void setOnline(boolean online) {
        // A connected, available Wi-Fi network; going offline clears the active network instead.
        NetworkInfo info = online ? ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED) : null;
        shadowOf(app().getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(info);
    }

    static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /** The job as the backend now holds it. */
    static JsonObject job(String baseUrl, String jobId) throws Exception {
        // Asks for the same office that signIn stores; throws if DATA comes back empty.
        return post(baseUrl, "type", "job_info_by_id", "office_name", "Brightvale", "job_id", jobId)
                .getAsJsonArray("DATA").get(0).getAsJsonObject();
    }

    static String field(JsonObject job, String key) {
        // Throws if the job has no such key.
        return job.get(key).getAsString();
    }

    /**
     * Opens the in-progress jobs list, switches to its Accepted tab when asked, taps the row of
     * jobId and returns the intent that tap starts (the job's screen with the job as "response").
     */
    static Intent openFromList(String tab, String jobId) throws InterruptedException {
        VelveLixActivity list = Robolectric.buildActivity(VelveLixActivity.class).setup().get();
        RecyclerView rows = list.findViewById(R.id.recyclerNewJobs);
        // The list fills its adapter only after background loading, so the rows do not exist yet.
        waitFor(() -> rows.getAdapter() != null);
        if (tab.equals("Accepted")) {
            // The tab swaps in a new adapter, so only a different instance shows the Accepted rows
            // have arrived.
            RecyclerView.Adapter<?> before = rows.getAdapter();
            list.findViewById(R.id.tvAcceptedJob).performClick();
            waitFor(() -> rows.getAdapter() != before);
        }
        JobsAdapter adapter = (JobsAdapter) rows.getAdapter();
        // Rows are matched by job id, not position, because tab order is not fixed.
        for (int i = 0; i < adapter.getItemCount(); i++) {
            if (adapter.jobs.get(i).getJobId().equals(jobId)) {
                row(rows, i).performClick();
                // Consumes the started intent; null if the tap started nothing.
                return shadowOf(list).getNextStartedActivity();
            }
        }
        throw new AssertionError("no row for job " + jobId);
    }

    /** The screen a started intent names, or null. */
    static String screen(Intent intent) {
        // The name is relative to the app package, e.g. ".ui.activity.velveLix.VelveLixActivity".
        return intent == null || intent.getComponent() == null ? null : intent.getComponent().getShortClassName();
    }
}
