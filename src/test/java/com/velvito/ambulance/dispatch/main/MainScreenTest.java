/*
 * Runs MainActivity after MainScreens.loggedIn and with the network on, against the BackendRule
 * backend that holds driver 101. The tests read the screen's TextViews and default preferences,
 * and poll with MainScreens.waitFor while backend calls finish asynchronously. Backend records are
 * looked up by collection, field and value, and read with text. The cases are the job counts and
 * key fetched at startup, the on-break toggle, the panic message, the logout confirmation, and the
 * intents each menu entry starts.
 */
package com.velvito.ambulance.dispatch.main;

import static com.velvito.ambulance.dispatch.main.MainScreens.text;
import static com.velvito.ambulance.dispatch.main.MainScreens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.content.SharedPreferences;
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

/**
 * The main screen after login, against the backend stand-in: job counts, driver status, panic
 * message, Google key, logout and the menu.
 */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    /**
     * Gives each test fresh backend records, which setUp's activity talks to.
     */
    @Rule
    public BackendRule backend = new BackendRule();

    private MainActivity activity;

    @Before
    public void start() throws Exception {
        MainScreens.loggedIn();
        MainScreens.network(true);
        // setup() runs create, start and resume, so the startup fetches begin before any test body
        // runs.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * PreferenceManager in android.preference is deprecated, hence the suppression.
     */
    @SuppressWarnings("deprecation")
    private SharedPreferences prefs() {
        return PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
    }

    private String shown(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void showsTheJobCountsAndKeepsTheGoogleKey() throws Exception {
        // Driver 101 has three new jobs (5001, 5002, 5007) and two accepted ones (5003, 5004).
        waitFor("the counts", () -> shown(R.id.tvNewJob).equals(activity.getString(R.string.newjob, "3")));
        // Both counts are formatted through their string resources with the count as a string
        // argument.
        assertEquals(activity.getString(R.string.accepted, "2"), shown(R.id.tvAcceptedJob));
        waitFor("the key", () -> prefs().getString("google_key", null) != null);
        // The key arrives asynchronously from the backend and is stored in preferences under
        // google_key.
        assertEquals("AIzaSy-stand-in-brightvale-key", prefs().getString("google_key", null));
    }

    @Test
    public void driverStatusGoesToTheBackend() throws Exception {
        // The screen starts in the on-break state, and each click toggles it. Going on work sends
        // Engaged and stores DRIVER_STATUS true; going back sends Vacant and stores false.
        assertEquals(activity.getString(R.string.on_break), shown(R.id.lblMessage2));
        activity.findViewById(R.id.clOnBreak).performClick();
        waitFor("on work", () -> shown(R.id.lblMessage2).equals(activity.getString(R.string.on_work)));
        assertEquals("Engaged", text(backend.record("drivers", "driver_id", "101"), "driver_status"));
        assertTrue(prefs().getBoolean("DRIVER_STATUS", false));

        activity.findViewById(R.id.clOnBreak).performClick();
        waitFor("on break", () -> shown(R.id.lblMessage2).equals(activity.getString(R.string.on_break)));
        assertEquals("Vacant", text(backend.record("drivers", "driver_id", "101"), "driver_status"));
        assertFalse(prefs().getBoolean("DRIVER_STATUS", true));
    }

    @Test
    public void panicReachesTheOffice() throws Exception {
        activity.findViewById(R.id.clReportPanic).performClick();
        // The panic record is found by its exact text, and its sender must be driver 101.
        waitFor("the panic message", () -> backend.record("messages", "msg_text", "amelia : PANIC ALERT") != null);
        assertEquals("101", text(backend.record("messages", "msg_text", "amelia : PANIC ALERT"), "from_user_id"));
    }

    @Test
    public void logoutEndsTheSessionAndShowsLogin() throws Exception {
        activity.findViewById(R.id.ivLogout).performClick();
        // The logout icon only opens a confirmation; nothing is sent until the positive button is
        // pressed.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor("the login screen", activity::isFinishing);

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.velvito.ambulance.dispatch.ui.activity.login.LoginActivity", next.getComponent().getClassName());
        assertFalse(prefs().getBoolean("IS_LOGGEDIN", true));
        // The backend stores logged_in as the string false, not as a boolean.
        assertEquals("false", text(backend.record("drivers", "driver_id", "101"), "logged_in"));
    }

    @Test
    public void menuEntriesStartTheirScreens() {
        // Camera is granted before the clicks; the Deep Clean entry is expected to open the
        // barcode scanner screen.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        String ui = "com.velvito.ambulance.dispatch.ui.activity.";
        // Three parallel arrays indexed by i: the view to click, the class expected after the ui
        // package, and the from extra, where null means none is set.
        int[] ids = {R.id.tvNewJob, R.id.tvAcceptedJob, R.id.clAddBooking, R.id.clCompleteBooking, R.id.clDeepClean,
                R.id.clMessage, R.id.clVelveLix, R.id.clCalender, R.id.clFenveRiaReporting, R.id.clVDIINFO};
        String[] screens = {"completedJob.CompletedJobActivity", "completedJob.CompletedJobActivity",
                "addNewBooking.AddNewBookingActivity", "completedJob.CompletedJobActivity", "Scanner.ScanBarcodeActivity",
                "mesageOffice.MessageOfficeActivity", "velveLix.VelveLixActivity", "calenderView.CalandarActivity",
                "fenveRiaRecord.FenveRiaReportActivity", "aldenix.AldeNixVehicleNumberActivity"};
        String[] from = {"new", "accept", null, "complete", null, null, null, null, null, null};
        for (int i = 0; i < ids.length; i++) {
            activity.findViewById(ids[i]).performClick();
            // getNextStartedActivity removes the intent from the queue, so each iteration sees
            // only the intent from its own click.
            Intent started = shadowOf(activity).getNextStartedActivity();
            assertEquals(ui + screens[i], started.getComponent().getClassName());
            assertEquals(from[i], started.getStringExtra("from"));
        }
        // An empty queue afterwards shows that no click started a second screen.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
