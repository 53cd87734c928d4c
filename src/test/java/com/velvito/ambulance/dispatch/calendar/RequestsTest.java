/*
 * Sends holiday and time-off requests through the monthly calendar's dialogs for driver 101, then
 * queries the backend directly with view_all_requests to see what was stored. Before each test the
 * month screen is opened and its spinner is awaited. The dialogs check their fields in a fixed
 * order, one toast per missing field. The backend's refusals, a time off that ends before it
 * starts and a second holiday on the same day, produce "Something went wrong" and no new stored
 * request.
 */
package com.velvito.ambulance.dispatch.calendar;

import static com.velvito.ambulance.dispatch.calendar.CalendarScreens.latestDialog;
import static com.velvito.ambulance.dispatch.calendar.CalendarScreens.pickDate;
import static com.velvito.ambulance.dispatch.calendar.CalendarScreens.pickTime;
import static com.velvito.ambulance.dispatch.calendar.CalendarScreens.post;
import static com.velvito.ambulance.dispatch.calendar.CalendarScreens.signIn;
import static com.velvito.ambulance.dispatch.calendar.CalendarScreens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Dialog;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.velvito.ambulance.dispatch.BackendRule;
import com.velvito.ambulance.dispatch.R;
import com.velvito.ambulance.dispatch.ui.activity.calenderView.MonthlyCalandarActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;

/** Holiday and time-off requests from the monthly calendar's dialogs, stored by the backend. */
@RunWith(RobolectricTestRunner.class)
public class RequestsTest {
    @Rule
    public BackendRule backend = new BackendRule();

    private MonthlyCalandarActivity activity;

    @Before
    public void openMonth() throws Exception {
        signIn("101");
        activity = Robolectric.buildActivity(MonthlyCalandarActivity.class).setup().get();
        // Waiting for the spinner to be dismissed makes sure the month's first load is finished
        // before a dialog is opened.
        waitFor(() -> !activity.getProgressDialog().isShowing());
    }

    /**
     * Asks for requests whose range covers the given day and returns an empty array when the reply
     * has no DATA, so a refused request can be counted as 0.
     */
    private JsonArray requestsOn(LocalDate day) throws Exception {
        JsonObject reply = post(backend.backend().url(), "type", "view_all_requests", "driver_id", "101",
                "from_date", day.toString(), "to_date", day.toString());
        return reply.has("DATA") ? reply.getAsJsonArray("DATA") : new JsonArray();
    }

    private Dialog holidayDialog() {
        activity.getMB().tvRequestHoliday.performClick();
        return latestDialog();
    }

    /**
     * Saving goes through the backend, so the toast appears only later and is awaited rather than
     * read at once.
     */
    private static void toastShows(String text) throws InterruptedException {
        waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void holidayRequestIsStoredByTheBackendAndAMissingDateGetsTheDialogsMessage() throws Exception {
        Dialog dialog = holidayDialog();
        // In the holiday dialog the end date field has the id tvETime.
        TextView start = dialog.findViewById(R.id.tvSDate), end = dialog.findViewById(R.id.tvETime);
        TextView request = dialog.findViewById(R.id.tvRequestHoliday);
        // The start date is checked first, then the end date; each tap with a missing field shows
        // only the message for the first missing one.
        request.performClick();
        assertEquals("Please choose start date", ShadowToast.getTextOfLatestToast());
        LocalDate from = LocalDate.now().plusDays(20), to = from.plusDays(2);
        pickDate(start, from);
        request.performClick();
        assertEquals("Please choose end date", ShadowToast.getTextOfLatestToast());
        pickDate(end, to);
        assertEquals(to.toString(), end.getText().toString());

        request.performClick();
        toastShows("Holiday saved successfully.");
        assertFalse(dialog.isShowing());
        // The middle day of the three is queried, which also shows that the stored range covers
        // the days in between.
        JsonObject stored = requestsOn(from.plusDays(1)).get(0).getAsJsonObject();
        assertEquals("H", stored.get("type").getAsString());
        assertEquals(from.toString(), stored.get("from_date").getAsString());
        assertEquals(to.toString(), stored.get("to_date").getAsString());
        assertEquals("pending", stored.get("status").getAsString());
    }

    @Test
    public void timeOffRequestIsStoredByTheBackendAndAMissingFieldGetsTheDialogsMessage() throws Exception {
        activity.getMB().tvRequestTimeout.performClick();
        Dialog dialog = latestDialog();
        TextView date = dialog.findViewById(R.id.tvDate), startTime = dialog.findViewById(R.id.tvSTime), endTime = dialog.findViewById(R.id.tvETime);
        TextView request = dialog.findViewById(R.id.tvRequestTimeout);
        LocalDate day = LocalDate.now().plusDays(9);
        request.performClick();
        assertEquals("Please choose date", ShadowToast.getTextOfLatestToast());
        pickDate(date, day);
        request.performClick();
        // The time-off dialog checks the date, then the start time, then the end time.
        assertEquals("Please choose start time", ShadowToast.getTextOfLatestToast());
        pickTime(startTime, 9, 15);
        request.performClick();
        assertEquals("Please choose end time", ShadowToast.getTextOfLatestToast());
        pickTime(endTime, 11, 0);
        assertEquals("11:00", endTime.getText().toString());

        request.performClick();
        toastShows("Request time off saved successfully.");
        assertFalse(dialog.isShowing());
        JsonObject stored = requestsOn(day).get(0).getAsJsonObject();
        assertEquals("T", stored.get("type").getAsString());
        assertEquals(day.toString(), stored.get("from_date").getAsString());
        // Stored times are zero-padded to two-digit hours, so 9:15 is stored as "09:15".
        assertEquals("09:15", stored.get("start_time").getAsString());
        assertEquals("11:00", stored.get("end_time").getAsString());
    }

    @Test
    public void aRequestTheBackendRefusesShowsTheFailureAndStoresNothing() throws Exception {
        activity.getMB().tvRequestTimeout.performClick();
        Dialog dialog = latestDialog();
        LocalDate day = LocalDate.now().plusDays(9);
        pickDate(dialog.findViewById(R.id.tvDate), day);
        pickTime(dialog.findViewById(R.id.tvSTime), 15, 0);
        // The end, 14:00, comes before the start, 15:00, which is the input the backend refuses.
        pickTime(dialog.findViewById(R.id.tvETime), 14, 0);
        dialog.findViewById(R.id.tvRequestTimeout).performClick();
        toastShows("Something went wrong");
        // After a refusal nothing is stored for that day, and the spinner is gone.
        assertEquals(0, requestsOn(day).size());
        assertFalse(activity.getProgressDialog().isShowing());
    }

    @Test
    public void aSecondHolidayOnTheSameDaysIsRefused() throws Exception {
        LocalDate day = LocalDate.now().plusDays(30);
        // The same single-day holiday is requested twice: the first is saved and the second is
        // refused, leaving exactly one stored request.
        for (String answer : new String[]{"Holiday saved successfully.", "Something went wrong"}) {
            Dialog dialog = holidayDialog();
            pickDate(dialog.findViewById(R.id.tvSDate), day);
            pickDate(dialog.findViewById(R.id.tvETime), day);
            dialog.findViewById(R.id.tvRequestHoliday).performClick();
            toastShows(answer);
        }
        assertEquals(1, requestsOn(day).size());
    }
}
