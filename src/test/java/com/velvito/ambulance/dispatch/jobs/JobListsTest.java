/*
 * Checks the in-progress list screen and the list screen in its completed, new and default modes
 * for driver 101. The assertions fix the backend's jobs: 5001, 5002 and 5007 new; 5003 and 5004
 * accepted; 5005 and 5006 completed. A tab switch replaces the list's adapter, so tests wait for a
 * different adapter instance before reading rows. setUp signs in, reports the device online and
 * clears the local database holder so stored jobs start afresh.
 */
package com.velvito.ambulance.dispatch.jobs;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import adapter.JobsAdapter;
import app.dao.DatabaseProvider;

import com.velvito.ambulance.dispatch.BackendRule;
import com.velvito.ambulance.dispatch.R;
import com.velvito.ambulance.dispatch.ui.activity.completedJob.CompletedJobActivity;
import com.velvito.ambulance.dispatch.ui.activity.velveLix.VelveLixActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The driver's in-progress jobs (new and accepted) and completed jobs, as the backend holds them. */
@RunWith(RobolectricTestRunner.class)
public class JobListsTest {
    @Rule
    public BackendRule backend = new BackendRule();

    @Before
    public void setUp() {
        JobScreens.signIn();
        JobScreens.setOnline(true);
        DatabaseProvider.instance = null;
    }

    /**
     * Reads each row's reference in adapter order. Callers sort the result, because the backend's
     * order is not asserted.
     */
    private static List<String> refers(RecyclerView rows) {
        List<String> ids = new ArrayList<>();
        for (int i = 0; i < rows.getAdapter().getItemCount(); i++) ids.add(JobScreens.text(JobScreens.row(rows, i), R.id.tvRefer));
        return ids;
    }

    @Test
    public void inProgressListShowsNewAndAcceptedJobs() throws Exception {
        VelveLixActivity screen = Robolectric.buildActivity(VelveLixActivity.class).setup().get();
        RecyclerView rows = screen.findViewById(R.id.recyclerNewJobs);
        JobScreens.waitFor(() -> rows.getAdapter() != null);
        // The header counts cover all new and all accepted jobs, whichever tab is showing.
        assertEquals("New Jobs: 3", JobScreens.text(screen.getBinding().getRoot(), R.id.tvNewJob));
        assertEquals("Accepted Jobs: 2", JobScreens.text(screen.getBinding().getRoot(), R.id.tvAcceptedJob));
        assertEquals(List.of("5001", "5002", "5007"), refers(rows).stream().sorted().toList());
        // A job's checklist items are joined with " | " in one row.
        assertEquals("Carry chair | Wheelchair", JobScreens.text(JobScreens.row(rows, refers(rows).indexOf("5001")), R.id.tvJobChkList));

        // The old adapter is kept so the wait can tell when the Accepted tab's adapter has
        // replaced it.
        RecyclerView.Adapter<?> before = rows.getAdapter();
        screen.findViewById(R.id.tvAcceptedJob).performClick();
        JobScreens.waitFor(() -> rows.getAdapter() != before);
        assertEquals(List.of("5003", "5004"), refers(rows).stream().sorted().toList());

        // On the Accepted tab the row's call icon dials, and tapping the row opens the
        // accepted-booking screen.
        JobScreens.row(rows, 0).findViewById(R.id.ivcall).performClick();
        Intent dial = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        JobScreens.row(rows, 0).performClick();
        assertEquals(".ui.activity.acceptedBooking.AcceptedBookingActivity",
                JobScreens.screen(shadowOf(screen).getNextStartedActivity()));
    }

    @Test
    public void offlineTheListShowsTheJobsStoredEarlier() throws Exception {
        VelveLixActivity screen = Robolectric.buildActivity(VelveLixActivity.class).setup().get();
        RecyclerView rows = screen.findViewById(R.id.recyclerNewJobs);
        JobScreens.waitFor(() -> rows.getAdapter() != null);

        // Goes offline only after the first online load. The New tab must then rebuild its list
        // from the jobs stored during that load, checklist included.
        JobScreens.setOnline(false);
        RecyclerView.Adapter<?> before = rows.getAdapter();
        screen.findViewById(R.id.tvNewJob).performClick();
        JobScreens.waitFor(() -> rows.getAdapter() != before);
        assertEquals(List.of("5001", "5002", "5007"), refers(rows).stream().sorted().toList());
        assertEquals("Carry chair | Wheelchair", JobScreens.text(JobScreens.row(rows, refers(rows).indexOf("5001")), R.id.tvJobChkList));
    }

    @Test
    public void completedListShowsTheDriversCompletedJobs() throws Exception {
        // With "from" set to "complete" the screen lists completed jobs and hides the no-job
        // label.
        Intent intent = new Intent(JobScreens.app(), CompletedJobActivity.class).putExtra("from", "complete");
        CompletedJobActivity screen = Robolectric.buildActivity(CompletedJobActivity.class, intent).setup().get();
        RecyclerView rows = screen.getBinding().recyclerCompletedJob;
        JobScreens.waitFor(() -> rows.getAdapter() != null);
        assertEquals(List.of("5005", "5006"), refers(rows).stream().sorted().toList());
        assertEquals(View.GONE, screen.getBinding().tvNoJobFound.getVisibility());

        // No number stored for these patients: the call action says so.
        JobScreens.row(rows, 0).findViewById(R.id.ivcall).performClick();
        JobScreens.waitFor(() -> JobScreens.snackbarText(screen.getBinding().getRoot()) != null);
        assertEquals("No phone number found", JobScreens.snackbarText(screen.getBinding().getRoot()));
    }

    @Test
    public void newListCallActionDialsThePatient() throws Exception {
        // With "from" set to "new" the same screen lists new jobs. Its call icon dials the
        // patient, and a row tap opens the accept/reject screen.
        Intent intent = new Intent(JobScreens.app(), CompletedJobActivity.class).putExtra("from", "new");
        CompletedJobActivity screen = Robolectric.buildActivity(CompletedJobActivity.class, intent).setup().get();
        RecyclerView rows = screen.getBinding().recyclerCompletedJob;
        JobScreens.waitFor(() -> rows.getAdapter() != null);
        int row = refers(rows).indexOf("5001");
        JobScreens.row(rows, row).findViewById(R.id.ivcall).performClick();
        Intent dial = shadowOf(screen).getNextStartedActivity();
        assertEquals("tel:07700 900101", dial.getData().toString());
        JobScreens.row(rows, row).performClick();
        assertEquals(".ui.activity.accepteRejectJob.AcceptRejectActivity",
                JobScreens.screen(shadowOf(screen).getNextStartedActivity()));
    }

    @Test
    public void emptyListSaysNoJobFound() throws Exception {
        String url = backend.backend().url();
        // Cancels both accepted jobs at the backend, leaving the default mode of the screen with
        // nothing to list.
        for (String job : new String[] {"5003", "5004"}) {
            JobScreens.post(url, "type", "driver_job_cancel", "office_name", "Brightvale", "job_id", job,
                    "driver_id", "101", "reason", "Vehicle off road", "device_type", "android");
        }
        CompletedJobActivity screen = Robolectric.buildActivity(CompletedJobActivity.class).setup().get();
        JobScreens.waitFor(() -> screen.getBinding().tvNoJobFound.getVisibility() == View.VISIBLE);
        // With no jobs the screen shows the no-job label and sets no adapter at all.
        assertEquals(null, screen.getBinding().recyclerCompletedJob.getAdapter());
    }
}
