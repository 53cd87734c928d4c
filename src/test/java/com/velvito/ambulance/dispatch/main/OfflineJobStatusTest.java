/*
 * Checks that job statuses queued in the Room job table while offline reach the backend's job
 * records once the main screen hears the network come back, and that logout is held back without a
 * network. Setup stores the session through MainScreens.loggedIn, which also clears
 * DatabaseProvider.instance and the connectivity holders. It then marks the network down, builds
 * MainActivity and takes the DAO from DatabaseProvider. Connectivity changes reach the screen as
 * CONNECTIVITY_ACTION broadcasts. Assertions read the resulting job records back from BackendRule
 * by job_id.
 */
package com.velvito.ambulance.dispatch.main;

import static com.velvito.ambulance.dispatch.main.MainScreens.network;
import static com.velvito.ambulance.dispatch.main.MainScreens.text;
import static com.velvito.ambulance.dispatch.main.MainScreens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.preference.PreferenceManager;
import android.widget.TextView;

import com.velvito.ambulance.dispatch.BackendRule;
import com.velvito.ambulance.dispatch.R;
import com.velvito.ambulance.dispatch.ui.activity.mainactivity.MainActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.List;

import app.booking.update.PendingJobEntity;
import app.dao.DatabaseProvider;
import app.dao.JobDao;

/**
 * Job statuses kept in Room while offline (as the accepted-booking screen stores them) and sent by
 * the main screen when NetworkChangeReceiver reports the network back; and logout without a network.
 */
@RunWith(RobolectricTestRunner.class)
public class OfflineJobStatusTest {
    @Rule
    public BackendRule backend = new BackendRule();

    /**
     * Application context shared by setup, the broadcasts and the preference reads.
     */
    private final Context app = RuntimeEnvironment.getApplication();
    private MainActivity activity;
    private JobDao dao;

    @Before
    public void startOffline() {
        // Must run first: it nulls DatabaseProvider.instance, so the getInstance call below gets
        // an instance made after that reset, not one left by an earlier test.
        MainScreens.loggedIn();
        // The active network is down before the activity is built, so the screen starts offline
        // and sends nothing on creation.
        network(false);
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        dao = DatabaseProvider.getInstance(app).database.jobDao();
    }

    /** What NetworkChangeReceiver gets from the system when the network changes. */
    @SuppressWarnings("deprecation")
    private void networkChanges(boolean connected) {
        // network() installs the same NetworkInfo as the active network that it returns, so the
        // extra and a query of ConnectivityManager agree.
        NetworkInfo info = network(connected);
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION)
                .putExtra(ConnectivityManager.EXTRA_NETWORK_INFO, info));
    }

    @Test
    public void statusesKeptOfflineAreSentWhenTheNetworkReturns() throws Exception {
        // Job 5003 (accepted) completed offline, then 5004 arrived at destination.
        dao.insertStopStatus(new PendingJobEntity(0, "5003", "11", "2026-12-12 10:15:00"));
        // The first constructor argument is 0 for both rows; the stopId comparison below checks
        // that the rows get increasing stopIds and come back in insertion order.
        dao.insertStopStatus(new PendingJobEntity(0, "5004", "9", "2026-12-12 10:20:00"));
        List<PendingJobEntity> kept = dao.getStopStatuses();
        assertEquals(2, kept.size());
        assertEquals("5003", kept.get(0).getJob_id());
        assertTrue(kept.get(1).stopId > kept.get(0).stopId);

        // Each change sends the first kept status; the sent row is cleared once the backend has it.
        networkChanges(true);
        // One change event sends only the oldest row, so the wait is for one row left, not for
        // none.
        waitFor("the first status", () -> dao.getStopStatuses().size() == 1);
        assertEquals("5004", dao.getStopStatuses().get(0).getJob_id());
        // Traced: the row (5003, "11", 10:15 time) turns job 5003's job_status into Complete, with
        // completed_at equal to the stored time.
        assertEquals("Complete", text(backend.record("jobs", "job_id", "5003"), "job_status"));
        assertEquals("2026-12-12 10:15:00", text(backend.record("jobs", "job_id", "5003"), "completed_at"));

        // A second change event is needed to send the next row, 5004.
        networkChanges(true);
        waitFor("the second status", () -> dao.getStopStatuses().isEmpty());
        // Status "9" for job 5004 lands in that job's dispatch field.
        assertEquals("9", text(backend.record("jobs", "job_id", "5004"), "dispatch"));
    }

    @Test
    public void aStatusStaysKeptWhileTheNetworkIsDown() throws Exception {
        dao.insertStopStatus(new PendingJobEntity(0, "5003", "11", "2026-12-12 10:15:00"));
        // A change event that reports the network down must leave the queue alone.
        networkChanges(false);
        // Lets pending work run, so the unchanged count and backend status below show that nothing
        // was sent.
        MainScreens.settle();
        assertEquals(1, dao.getStopStatuses().size());
        assertEquals("Accepted", text(backend.record("jobs", "job_id", "5003"), "job_status"));
        // The counters fall back to 0 without a network.
        assertEquals(activity.getString(R.string.newjob, "0"),
                ((TextView) activity.findViewById(R.id.tvNewJob)).getText().toString());
    }

    @Test
    @SuppressWarnings("deprecation")
    public void logoutWithoutANetworkKeepsTheSession() throws Exception {
        // Logout asks for confirmation first; the positive button confirms it.
        activity.findViewById(R.id.ivLogout).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        MainScreens.settle();
        // The logged-in flag stays true, the screen does not finish and no other activity is
        // started.
        assertTrue(PreferenceManager.getDefaultSharedPreferences(app).getBoolean("IS_LOGGEDIN", false));
        assertTrue(!activity.isFinishing());
        assertEquals(null, org.robolectric.Shadows.shadowOf(activity).getNextStartedActivity());
    }
}
