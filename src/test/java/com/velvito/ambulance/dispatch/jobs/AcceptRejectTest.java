/*
 * Checks the accept/reject screen, opened as a driver would open it: openFromList taps a row on
 * the New tab, and the intent that tap starts builds AcceptRejectActivity. Each action is checked
 * on the screen (finishing, dialog, toast or snackbar) and in the backend's job status. Accept is
 * also checked in the CURRENT_JOB_ID preference.
 */
package com.velvito.ambulance.dispatch.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;

import app.booking.update.CompletedJobData;

import com.velvito.ambulance.dispatch.BackendRule;
import com.velvito.ambulance.dispatch.R;
import com.velvito.ambulance.dispatch.ui.activity.accepteRejectJob.AcceptRejectActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** A dispatched job accepted or rejected on its screen, opened from the in-progress list. */
@RunWith(RobolectricTestRunner.class)
public class AcceptRejectTest {
    @Rule
    public BackendRule backend = new BackendRule();

    private String url;

    @Before
    public void setUp() {
        // The sign-in preferences must be written before any activity is built.
        JobScreens.signIn();
        // Kept for the backend job lookups after each action.
        url = backend.backend().url();
    }

    private AcceptRejectActivity open(String jobId) throws InterruptedException {
        Intent intent = JobScreens.openFromList("New", jobId);
        // Confirms the tap led to the accept/reject screen before building it from the same
        // intent.
        assertEquals(".ui.activity.accepteRejectJob.AcceptRejectActivity", JobScreens.screen(intent));
        return Robolectric.buildActivity(AcceptRejectActivity.class, intent).setup().get();
    }

    @Test
    public void acceptOpensTheAcceptedJobAndMakesItCurrent() throws Exception {
        AcceptRejectActivity screen = open("5001");
        assertEquals("Harold Finch", JobScreens.text(screen.getBinding().getRoot(), R.id.tvPatientName));

        screen.findViewById(R.id.btnAccept).performClick();
        // The screen finishes only once the accept has gone through.
        JobScreens.waitFor(() -> screen.isFinishing());

        assertEquals("Accepted", JobScreens.field(JobScreens.job(url, "5001"), "job_status"));
        // After accepting, the screen starts the accepted-booking screen with the same job.
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(".ui.activity.acceptedBooking.AcceptedBookingActivity", JobScreens.screen(next));
        assertEquals("5001", ((CompletedJobData) next.getSerializableExtra("response")).getJobId());
        // Accepting makes the job the current one in the preferences.
        assertEquals("5001", JobScreens.pref("CURRENT_JOB_ID"));
    }

    @Test
    public void rejectWithAReasonClosesTheJob() throws Exception {
        AcceptRejectActivity screen = open("5002");
        screen.findViewById(R.id.btnReject).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.etNotes)).setText("  Patient unwell  ");
        dialog.findViewById(R.id.btnSave).performClick();
        JobScreens.waitFor(() -> screen.isFinishing());

        assertEquals("Rejected", JobScreens.field(JobScreens.job(url, "5002"), "job_status"));
        // The caller receives RESULT_OK after a rejection.
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void rejectWithoutAReasonIsRefused() throws Exception {
        AcceptRejectActivity screen = open("5007");
        screen.findViewById(R.id.btnReject).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.etNotes)).setText("   ");
        dialog.findViewById(R.id.btnSave).performClick();

        assertEquals("Please specify the reason..", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        assertEquals("New", JobScreens.field(JobScreens.job(url, "5007"), "job_status"));
    }

    @Test
    public void acceptOfAJobTakenMeanwhileShowsTheOfficeAnswer() throws Exception {
        AcceptRejectActivity screen = open("5001");
        // Rejects the job at the backend while the screen is already open, so the later accept
        // meets a job that is no longer New.
        JobScreens.post(url, "type", "driver_job_reject", "office_name", "Brightvale", "job_id", "5001",
                "driver_id", "101", "reason", "Other crew", "device_type", "android");

        screen.findViewById(R.id.btnAccept).performClick();
        JobScreens.waitFor(() -> JobScreens.snackbarText(screen.getBinding().getRoot()) != null);

        assertTrue(JobScreens.snackbarText(screen.getBinding().getRoot()).contains("rejected"));
        assertFalse(screen.isFinishing());
        // A failed accept leaves CURRENT_JOB_ID unset (null), not empty.
        assertEquals(null, JobScreens.pref("CURRENT_JOB_ID"));
    }
}
