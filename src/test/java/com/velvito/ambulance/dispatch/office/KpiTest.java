/*
 * Tests KpiActivity, opened for a job through its jobId extra, against the office's KPI list and
 * the kpiRecords that BackendRule serves. Each test first stores a logged-in driver 101 and a live
 * network, then open builds a fresh activity through its full lifecycle. Helpers read the
 * adapter's kpiList and selectedPosition, lay out rows to inspect them, and filter backend records
 * by job_id. A second open of the same job shows what the first recorded, read back from the
 * backend rather than from the first activity.
 */
package com.velvito.ambulance.dispatch.office;

import static com.velvito.ambulance.dispatch.office.OfficeScreens.settle;
import static com.velvito.ambulance.dispatch.office.OfficeScreens.shows;
import static com.velvito.ambulance.dispatch.office.OfficeScreens.text;
import static com.velvito.ambulance.dispatch.office.OfficeScreens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.velvito.ambulance.dispatch.BackendRule;
import com.velvito.ambulance.dispatch.R;
import com.velvito.ambulance.dispatch.ui.activity.kpi.KpiActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import adapter.KpiAdapter;
import app.booking.update.KpiData;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * The KPI screen of a job against the backend stand-in: the office's KPIs, a KPI recorded and
 * shown again, and what it refuses.
 */
@RunWith(RobolectricTestRunner.class)
public class KpiTest {
    @Rule
    public BackendRule backend = new BackendRule();

    @Before
    public void start() {
        // Session and network are in place before any test builds an activity.
        OfficeScreens.loggedIn("101");
        OfficeScreens.network(true);
    }

    private KpiActivity open(String jobId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), KpiActivity.class);
        intent.putExtra("jobId", jobId);
        // setup() runs create, start and resume, so the screen's own loading has started when this
        // returns; callers wait on names() before acting.
        return Robolectric.buildActivity(KpiActivity.class, intent).setup().get();
    }

    private static KpiAdapter adapter(KpiActivity activity) {
        return (KpiAdapter) activity.getBinding().recyclerKPI.getAdapter();
    }

    private static List<String> names(KpiActivity activity) {
        List<String> names = new ArrayList<>();
        // Names come back in kpiList order, which the first test pins to the backend's order.
        for (KpiData k : adapter(activity).kpiList) names.add(k.getName());
        return names;
    }

    /** Lays the list out and returns the row at position. */
    private static View row(KpiActivity activity, int position) {
        return OfficeScreens.row(activity.getBinding().recyclerKPI, position);
    }

    /** Waits for the screen's note about the job's recorded KPI and lets it time out (one snackbar shows at a time). */
    private static void noteShownAndGone(KpiActivity activity, String note) throws InterruptedException {
        // Waits for the note to appear, then advances the main looper clock 5 seconds so it times
        // out; without this a later waitFor could not see the next snackbar.
        waitFor("the note", () -> shows(activity.getWindow().getDecorView(), note));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
    }

    private List<JsonObject> recordsOf(String jobId) {
        // Matches on the record's job_id text only, so records of other jobs never count.
        return backend.records("kpiRecords", k -> text(k, "job_id").equals(jobId));
    }

    @Test
    public void showsTheOfficesKpis() throws Exception {
        KpiActivity activity = open("5003");
        // The office has four KPIs; the test waits for all of them before reading positions.
        waitFor("the KPIs", () -> names(activity).size() == 4);
        assertEquals(List.of("Patient not ready on arrival", "Wrong pickup address", "Delayed at hospital",
                "Equipment not available"), names(activity));
        assertEquals("Wrong pickup address", ((TextView) row(activity, 1).findViewById(R.id.tvKPIName)).getText().toString());
        // Nothing is recorded for the job yet: the screen says so and leaves everything unchosen.
        waitFor("the note", () -> shows(activity.getWindow().getDecorView(), "No KPI recorded for job 5003"));
        // selectedPosition -1 means no row is chosen.
        assertEquals(-1, adapter(activity).selectedPosition);
    }

    @Test
    public void aChosenKpiIsRecordedAndShownAgain() throws Exception {
        KpiActivity activity = open("5003");
        waitFor("the KPIs", () -> names(activity).size() == 4);
        // Row 1 is "Wrong pickup address"; clicking it sets kpiDesc to that name.
        row(activity, 1).performClick();
        assertEquals("Wrong pickup address", activity.kpiDesc);
        ((EditText) activity.findViewById(R.id.etReason)).setText("Sent to the old ward");
        // Sending with a chosen KPI and a reason records one entry and closes the screen with a
        // toast.
        activity.findViewById(R.id.btnSend).performClick();
        waitFor("the screen to close", activity::isFinishing);
        assertEquals("Your kpi info successfully recorded into the system", ShadowToast.getTextOfLatestToast());
        assertEquals(1, recordsOf("5003").size());
        // The chosen KPI name is stored under que and the typed reason under comments.
        assertEquals("Wrong pickup address", text(recordsOf("5003").get(0), "que"));
        assertEquals("Sent to the old ward", text(recordsOf("5003").get(0), "comments"));

        KpiActivity again = open("5003");
        // On reopening, the stored que selects row 1 again and the reason is put back in the
        // field.
        waitFor("the recorded KPI", () -> adapter(again).selectedPosition == 1);
        assertEquals("Sent to the old ward", ((EditText) again.findViewById(R.id.etReason)).getText().toString());
        assertEquals("Wrong pickup address", again.kpiDesc);
        // Only the selected row's checkbox is ticked; row 0 stays clear.
        assertTrue(((CheckBox) row(again, 1).findViewById(R.id.ivCheckmark)).isChecked());
        assertFalse(((CheckBox) row(again, 0).findViewById(R.id.ivCheckmark)).isChecked());
    }

    @Test
    public void aTypedReasonAloneIsRecorded() throws Exception {
        KpiActivity activity = open("5004");
        waitFor("the KPIs", () -> names(activity).size() == 4);
        ((EditText) activity.findViewById(R.id.etReason)).setText("Lift out of order");
        activity.findViewById(R.id.btnSend).performClick();
        waitFor("the screen to close", activity::isFinishing);
        // With a reason but no KPI chosen, the record is still made, with an empty que.
        assertEquals("", text(recordsOf("5004").get(0), "que"));

        KpiActivity again = open("5004");
        waitFor("the reason", () -> ((EditText) again.findViewById(R.id.etReason)).getText().toString().equals("Lift out of order"));
        // An empty que leaves no row selected on reopening, though the reason comes back.
        assertEquals(-1, adapter(again).selectedPosition);
    }

    @Test
    public void nothingChosenOrTypedShowsThePromptAndRecordsNothing() throws Exception {
        KpiActivity activity = open("5003");
        waitFor("the KPIs", () -> names(activity).size() == 4);
        // The first note must time out first, or the prompt below could not show.
        noteShownAndGone(activity, "No KPI recorded for job 5003");
        ((EditText) activity.findViewById(R.id.etReason)).setText("   ");
        activity.findViewById(R.id.btnSend).performClick();
        waitFor("the prompt", () -> shows(activity.getWindow().getDecorView(), "Please select or write the reason of KPI"));
        settle();
        // The screen stays open and no record exists for the job.
        assertFalse(activity.isFinishing());
        assertTrue(recordsOf("5003").isEmpty());
    }

    @Test
    public void aRefusedKpiShowsTheBackendsReasonAndStays() throws Exception {
        // Job 9999 is unknown to the backend, so both the opening note and the refusal carry its
        // message.
        KpiActivity activity = open("9999");
        waitFor("the KPIs", () -> names(activity).size() == 4);
        noteShownAndGone(activity, "Job not found: 9999");
        row(activity, 2).performClick();
        activity.findViewById(R.id.btnSend).performClick();
        // The refusal shows the backend's reason wrapped in square brackets.
        waitFor("the refusal", () -> shows(activity.getWindow().getDecorView(), "[Job not found: 9999]"));
        assertFalse(activity.isFinishing());
        // Checks every kpiRecords entry, not just this job's, so nothing at all was recorded.
        assertTrue(backend.records("kpiRecords", k -> true).isEmpty());
    }

    @Test
    public void offlineNothingIsListed() throws Exception {
        // Network off before opening: the list stays empty and no progress dialog is left showing.
        OfficeScreens.network(false);
        KpiActivity activity = open("5003");
        settle();
        assertTrue(names(activity).isEmpty());
        assertFalse(activity.getProgressDialog().isShowing());
    }
}
