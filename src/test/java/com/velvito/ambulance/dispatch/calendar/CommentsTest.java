/*
 * Opens driver 101's day list, finds a Standby row, and checks its comments dialog. A comment made
 * only of spaces is rejected with a toast and the dialog stays open. A real comment is saved, and
 * storedComments then reads it back from the backend. Reading it back from the backend, rather
 * than from the screen, shows that the comment reached the server.
 */
package com.velvito.ambulance.dispatch.calendar;

import static com.velvito.ambulance.dispatch.calendar.CalendarScreens.count;
import static com.velvito.ambulance.dispatch.calendar.CalendarScreens.latestDialog;
import static com.velvito.ambulance.dispatch.calendar.CalendarScreens.post;
import static com.velvito.ambulance.dispatch.calendar.CalendarScreens.row;
import static com.velvito.ambulance.dispatch.calendar.CalendarScreens.signIn;
import static com.velvito.ambulance.dispatch.calendar.CalendarScreens.text;
import static com.velvito.ambulance.dispatch.calendar.CalendarScreens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.velvito.ambulance.dispatch.BackendRule;
import com.velvito.ambulance.dispatch.R;
import com.velvito.ambulance.dispatch.ui.activity.calenderView.CalandarActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.time.LocalDate;

/** Comments added to a standby period of the day's list, stored by the backend. */
@RunWith(RobolectricTestRunner.class)
public class CommentsTest {
    @Rule
    public BackendRule backend = new BackendRule();

    /**
     * Posts the same day-jobs request the calendar makes for driver 101 and today's date, with an
     * empty month. It scans each DATA entry's "text" object and returns the comments of the entry
     * whose driver_break_id is "B1"; if no entry has that id, the test fails with an
     * AssertionError.
     */
    private String storedComments() throws Exception {
        JsonObject day = post(backend.backend().url(), "type", "calender_driver_jobs", "driver_id", "101",
                "job_date", LocalDate.now().toString(), "month", "");
        for (JsonElement e : day.getAsJsonArray("DATA")) {
            JsonObject info = e.getAsJsonObject().getAsJsonObject("text");
            if (info.get("driver_break_id").getAsString().equals("B1")) return info.get("comments").getAsString();
        }
        throw new AssertionError("no standby B1");
    }

    @Test
    public void commentsOnAStandbyAreStoredAndAnEmptyOneIsAskedFor() throws Exception {
        signIn("101");
        CalandarActivity activity = Robolectric.buildActivity(CalandarActivity.class).setup().get();
        // Advances the main looper's clock by a second, so that main-thread work posted with a
        // delay after setup runs before the test waits for the job rows.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        RecyclerView jobs = activity.getBinding().rvJobs;
        waitFor(() -> count(jobs) > 0);
        // If several rows are Standby, the last one wins.
        int standby = -1;
        for (int i = 0; i < count(jobs); i++) {
            if (text(row(jobs, i), R.id.tvJobType).equals("Standby")) standby = i;
        }
        row(jobs, standby).performClick();
        Dialog dialog = latestDialog();
        assertTrue(dialog.isShowing());
        EditText comments = dialog.findViewById(R.id.etComments);

        // Spaces alone count as empty, so saving is refused.
        comments.setText("   ");
        dialog.findViewById(R.id.tvSaveComments).performClick();
        assertEquals("Please enter comments", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());

        comments.setText("Parked at Brightvale base");
        dialog.findViewById(R.id.tvSaveComments).performClick();
        waitFor(() -> "Comments saved".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("Parked at Brightvale base", storedComments());
        // Saving a comment keeps the user on this screen; no other screen is started.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
