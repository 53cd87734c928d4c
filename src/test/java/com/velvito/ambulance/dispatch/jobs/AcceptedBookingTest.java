/*
 * Takes accepted jobs through AcceptedBookingActivity and checks the status label, the backend's
 * dispatch number and job status, and the CURRENT_JOB_ID preference. setUp signs in, reports an
 * online Wi-Fi network through the shadow ConnectivityManager and clears
 * DatabaseProvider.instance. open returns the ActivityController rather than the activity, so the
 * offline test can pause and resume the screen. setOnline(false) removes the active network to
 * simulate being offline.
 */
package com.velvito.ambulance.dispatch.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;

import adapter.JobsAdapter;
import androidx.recyclerview.widget.RecyclerView;
import app.dao.DatabaseProvider;

import com.google.gson.JsonObject;
import com.velvito.ambulance.dispatch.BackendRule;
import com.velvito.ambulance.dispatch.R;
import com.velvito.ambulance.dispatch.ui.activity.acceptedBooking.AcceptedBookingActivity;
import com.velvito.ambulance.dispatch.ui.activity.completedJob.CompletedJobActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** An accepted job moved through its statuses, cancelled, given feedback, navigated to. */
@RunWith(RobolectricTestRunner.class)
public class AcceptedBookingTest {
    @Rule
    public BackendRule backend = new BackendRule();

    private String url;

    @Before
    public void setUp() {
        JobScreens.signIn();
        JobScreens.setOnline(true);
        // Clearing the static holder keeps one test's stored stop statuses from reaching the next.
        DatabaseProvider.instance = null;
        url = backend.backend().url();
    }

    private ActivityController<AcceptedBookingActivity> open(String jobId) throws InterruptedException {
        Intent intent = JobScreens.openFromList("Accepted", jobId);
        assertEquals(".ui.activity.acceptedBooking.AcceptedBookingActivity", JobScreens.screen(intent));
        // Returns the controller after setup so callers can drive the lifecycle further.
        return Robolectric.buildActivity(AcceptedBookingActivity.class, intent).setup();
    }

    private static String status(AcceptedBookingActivity screen) {
        return JobScreens.text(screen.getBinding().getRoot(), R.id.tvDriverStatus);
    }

    private int dispatch(String jobId) throws Exception {
        // dispatch is the backend's numeric stage for the job.
        return JobScreens.job(url, jobId).get("dispatch").getAsInt();
    }

    @Test
    public void eachTapRecordsTheNextStatusUntilTheJobIsComplete() throws Exception {
        AcceptedBookingActivity screen = open("5003").get();
        // Job 5003 opens at On Route, which is dispatch 5, as the offline test's first assertion
        // shows.
        assertEquals("On Route", status(screen));
        String[] labels = {"Arrived at Scene", "Depart Scene", "Arrived at Destination", "Clear Location", "Complete"};
        // Each tap records one stage, and labels[stage - 6] gives the label expected after it. For
        // example, stage 8 maps to index 2, "Arrived at Destination", and stage 10 maps to
        // "Complete".
        for (int stage = 6; stage <= 10; stage++) {
            screen.findViewById(R.id.clDriverStatus).performClick();
            String label = labels[stage - 6];
            JobScreens.waitFor(() -> status(screen).equals(label));
            assertEquals(stage, dispatch("5003"));
            // The job stays current through every stage.
            assertEquals("5003", JobScreens.pref("CURRENT_JOB_ID"));
        }
        // After the last stage the cancel button reads Feedback.
        assertEquals("Feedback", JobScreens.text(screen.getBinding().getRoot(), R.id.btnCancel));

        // One more tap asks for confirmation. Confirming completes the job and sets CURRENT_JOB_ID
        // to an empty string, not null.
        screen.findViewById(R.id.clDriverStatus).performClick();
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        JobScreens.waitFor(() -> "".equals(JobScreens.pref("CURRENT_JOB_ID")));

        JsonObject job = JobScreens.job(url, "5003");
        assertEquals("Complete", JobScreens.field(job, "job_status"));
        assertEquals("", JobScreens.pref("CURRENT_JOB_ID"));
        // A documentation prompt follows the completion. Declining it finishes the screen.
        AlertDialog documentation = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Do you wish to complete any documentation ?", shadowOf(documentation).getMessage().toString());
        documentation.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        JobScreens.waitFor(screen::isFinishing);
    }

    @Test
    public void cancelWithAReasonLeavesTheJob() throws Exception {
        AcceptedBookingActivity screen = open("5003").get();
        screen.findViewById(R.id.btnCancel).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.etNotes)).setText("Vehicle breakdown");
        dialog.findViewById(R.id.btnSave).performClick();
        JobScreens.waitFor(screen::isFinishing);

        // Cancelling with a reason marks the job Cancelled and clears the current job to an empty
        // string.
        assertEquals("Cancelled", JobScreens.field(JobScreens.job(url, "5003"), "job_status"));
        assertEquals("", JobScreens.pref("CURRENT_JOB_ID"));
    }

    @Test
    public void feedbackOpensTheOfficeLinkOnceTheJobIsAtItsDestination() throws Exception {
        // Advances job 5004 at the backend to stage 8 and then stage 9 before opening it, so the
        // screen starts with the Feedback button.
        for (String stage : new String[] {"8", "9"}) {
            JobScreens.post(url, "type", "driver_job_complete", "office_name", "Brightvale", "job_id", "5004",
                    "dispatch", stage, "device_type", "android", "latitude", "", "longitude", "");
        }
        AcceptedBookingActivity screen = open("5004").get();
        assertEquals("Feedback", JobScreens.text(screen.getBinding().getRoot(), R.id.btnCancel));

        screen.findViewById(R.id.btnCancel).performClick();
        JobScreens.waitFor(() -> shadowOf(screen).peekNextStartedActivity() != null);
        Intent web = shadowOf(screen).getNextStartedActivity();
        assertEquals(".ui.activity.webview.WebViewActivity", JobScreens.screen(web));
        // The feedback page opens in the in-app web view, with the job id in the "url" extra's
        // query.
        assertEquals("https://feedback.brightvale.example/journey?job_id=5004", web.getStringExtra("url"));
    }

    @Test
    public void callAndNavigationOpenTheDialerAndWaze() throws Exception {
        AcceptedBookingActivity screen = open("5003").get();
        // The call icon opens the dialer with the patient's number as a tel: URI.
        screen.findViewById(R.id.ivCall).performClick();
        Intent dial = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:07700 900103", dial.getData().toString());

        screen.findViewById(R.id.imageView8).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.tvWaze).performClick();
        Intent waze = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, waze.getAction());
        assertTrue(waze.getData().toString().startsWith("waze://?q="));
    }

    @Test
    public void googleMapsWithoutCoordinatesSaysNoRoute() throws Exception {
        AcceptedBookingActivity screen = open("5003").get();
        // The Google Maps entry for a job without coordinates shows a toast instead of starting
        // anything.
        screen.findViewById(R.id.imageView12).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tvGoogleMap).performClick();
        assertEquals("No Route Found", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void statusTappedOfflineIsKeptAndSentWhenBackOnline() throws Exception {
        ActivityController<AcceptedBookingActivity> controller = open("5003");
        AcceptedBookingActivity screen = controller.get();
        // Offline, the tap still updates the label. The backend stays at dispatch 5, and one stop
        // status is queued in the local database.
        JobScreens.setOnline(false);
        screen.findViewById(R.id.clDriverStatus).performClick();
        JobScreens.waitFor(() -> status(screen).equals("Arrived at Scene"));
        assertEquals(5, dispatch("5003"));
        assertEquals(1, DatabaseProvider.getInstance(screen).database.getJobDao().getStopStatuses().size());

        JobScreens.setOnline(true);
        // Pause and resume while online sends the queued status: the queue empties and the backend
        // reaches dispatch 6.
        controller.pause().resume();
        JobScreens.waitFor(() -> DatabaseProvider.getInstance(screen).database.getJobDao().getStopStatuses().isEmpty());
        assertEquals(6, dispatch("5003"));
    }

    @Test
    public void statusTappedOfflineForAJobNotStoredHereIsRefused() throws Exception {
        // Opened from the jobs screen, which keeps no copy of the jobs on the device.
        CompletedJobActivity jobs = Robolectric.buildActivity(CompletedJobActivity.class).setup().get();
        RecyclerView rows = jobs.getBinding().recyclerCompletedJob;
        JobScreens.waitFor(() -> rows.getAdapter() != null);
        // Makes no assumption about row order: row 0 is used if it holds 5003, otherwise row 1.
        // Without a "from" extra this screen lists the accepted jobs, as emptyListSaysNoJobFound
        // shows by cancelling both.
        int row = ((JobsAdapter) rows.getAdapter()).jobs.get(0).getJobId().equals("5003") ? 0 : 1;
        JobScreens.row(rows, row).performClick();
        Intent intent = shadowOf(jobs).getNextStartedActivity();
        AcceptedBookingActivity screen = Robolectric.buildActivity(AcceptedBookingActivity.class, intent).setup().get();
        JobScreens.setOnline(false);
        // With no local copy of the job, an offline tap is refused with a toast, and the label
        // stays On Route.
        screen.findViewById(R.id.clDriverStatus).performClick();
        JobScreens.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);

        assertEquals("Something went wrong,Please try again later!", ShadowToast.getTextOfLatestToast());
        assertEquals("On Route", status(screen));
    }
}
