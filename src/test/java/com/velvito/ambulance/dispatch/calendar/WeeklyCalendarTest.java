/*
 * Drives the weekly calendar screen under Robolectric as driver 101 and compares what it shows
 * with answers fetched from the rule's backend or with fixed dates. Each test builds the activity
 * and waits until the week strip holds seven days. The helpers read the week straight from the
 * week adapter's list and find a day with nothing booked, so tests can tap rows and then wait for
 * views to change. openWeek also advances the main looper by a second, because the day's jobs are
 * requested after the week.
 */
package com.velvito.ambulance.dispatch.calendar;

import static com.velvito.ambulance.dispatch.calendar.CalendarScreens.count;
import static com.velvito.ambulance.dispatch.calendar.CalendarScreens.post;
import static com.velvito.ambulance.dispatch.calendar.CalendarScreens.row;
import static com.velvito.ambulance.dispatch.calendar.CalendarScreens.signIn;
import static com.velvito.ambulance.dispatch.calendar.CalendarScreens.text;
import static com.velvito.ambulance.dispatch.calendar.CalendarScreens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.velvito.ambulance.dispatch.BackendRule;
import com.velvito.ambulance.dispatch.R;
import com.velvito.ambulance.dispatch.ui.activity.accepteRejectJob.AcceptRejectActivity;
import com.velvito.ambulance.dispatch.ui.activity.calenderView.CalandarActivity;
import com.velvito.ambulance.dispatch.utils.Resource;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.time.LocalDate;
import java.util.List;
import java.util.Set;

import adapter.WeekDaysAdapter;
import app.booking.update.CompletedJobData;
import app.booking.update.CompletedJobModel;
import app.calendar.DataLoadObserver;
import http.GsonFactory;
import app.booking.update.DatesData;

/** The weekly calendar: the week's dates and a day's jobs from the backend, paging weeks, a tapped day or job. */
@RunWith(RobolectricTestRunner.class)
public class WeeklyCalendarTest {
    /**
     * The backend's URL lets the tests query it directly, so expected values come from the backend
     * rather than being written into the test.
     */
    @Rule
    public BackendRule backend = new BackendRule();

    private static List<DatesData> week(CalandarActivity activity) {
        // Casts the adapter to WeekDaysAdapter and reads its weekList field. Callers pass each
        // getDate to LocalDate.parse, so dates must be ISO strings.
        return ((WeekDaysAdapter) activity.getBinding().rvCalendor.getAdapter()).weekList;
    }

    /** The position in the shown week of a day on which driver 101 has nothing booked or requested. */
    private static int freeDay(CalandarActivity activity) {
        LocalDate today = LocalDate.now();
        // These five offsets from today are the days taken as busy for driver 101. Any other date
        // of the shown week counts as free.
        Set<LocalDate> busy = Set.of(today.minusDays(3), today.minusDays(1), today, today.plusDays(2), today.plusDays(5));
        List<DatesData> days = week(activity);
        // Returns the first free position. For example, if the week starts three days before
        // today, position 0 is busy and position 1, two days before today, is returned.
        for (int i = 0; i < days.size(); i++) {
            if (!busy.contains(LocalDate.parse(days.get(i).getDate()))) return i;
        }
        // A seven-day week against five busy dates always leaves a free day. This line is only
        // reached if the week holds fewer distinct dates.
        throw new AssertionError("no free day");
    }

    private CalandarActivity openWeek() throws Exception {
        // Sign-in comes before the activity is built, so setup already runs as driver 101.
        signIn("101");
        CalandarActivity activity = Robolectric.buildActivity(CalandarActivity.class).setup().get();
        // The week arrives asynchronously. waitFor polls until the strip shows seven rows.
        waitFor(() -> count(activity.getBinding().rvCalendor) == 7);
        // today's jobs are asked for a second after the week
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Requires at least one job today, as the busy set also assumes.
        waitFor(() -> count(activity.getBinding().rvJobs) > 0);
        return activity;
    }

    @Test
    public void weekShowsItsDatesAndTodaysJobsPagesWeeksAndListsATappedDay() throws Exception {
        CalandarActivity activity = openWeek();
        String today = LocalDate.now().toString();
        assertTrue(week(activity).stream().anyMatch(d -> d.getDate().equals(today)));

        // Asks the backend for today's jobs with an empty month. The expected row count, first
        // start time and total hours are read from this answer.
        JsonObject day = post(backend.backend().url(), "type", "calender_driver_jobs", "driver_id", "101", "job_date", today, "month", "");
        JsonArray events = day.getAsJsonArray("DATA");
        RecyclerView jobs = activity.getBinding().rvJobs;
        assertEquals(events.size(), count(jobs));
        JsonObject first = events.get(0).getAsJsonObject();
        // substring(11, 16) takes HH:mm out of a timestamp such as "yyyy-MM-dd 09:30:00", giving
        // "09:30".
        assertEquals(first.get("start_date_time").getAsString().substring(11, 16), text(row(jobs, 0), R.id.tvJobStartTime));
        assertEquals(first.getAsJsonObject("text").get("job_id").getAsString(), text(row(jobs, 0), R.id.tvReferNo));
        // total_hours is read as an int, so the label must show a whole number.
        assertEquals("Total Paid Hours: " + day.get("total_hours").getAsInt(), activity.getBinding().tvTotalHrs.getText().toString());

        LocalDate firstDay = LocalDate.parse(week(activity).get(0).getDate());
        // The button named for months moves by one week: the first day must become firstDay plus
        // seven days.
        activity.getBinding().ivNextMonth.performClick();
        waitFor(() -> count(activity.getBinding().rvCalendor) == 7 && week(activity).get(0).getDate().equals(firstDay.plusWeeks(1).toString()));
        // Going back must return exactly to the original first day, so paging is symmetric.
        activity.getBinding().ivPreviousMonth.performClick();
        waitFor(() -> count(activity.getBinding().rvCalendor) == 7 && week(activity).get(0).getDate().equals(firstDay.toString()));

        // On a free day the no-job group must become visible, and the list group must turn
        // INVISIBLE rather than GONE.
        row(activity.getBinding().rvCalendor, freeDay(activity)).performClick();
        waitFor(() -> activity.getBinding().grpNoJob.getVisibility() == View.VISIBLE);
        assertEquals("No Jobs Today, Time to Relax", activity.getBinding().lblNoJob.getText().toString());
        assertEquals(View.INVISIBLE, activity.getBinding().grprecycler.getVisibility());
    }

    @Test
    public void theWeekBeforeTheWeekOfNewYearsDayIsTheOneBeforeIt() {
        signIn("101");
        CalandarActivity activity = Robolectric.buildActivity(CalandarActivity.class).setup().get();
        waitFor(() -> count(activity.getBinding().rvCalendor) == 7);
        // The selected date is the Friday just after New Year's Day. Its week starts on the Sunday
        // before, in the previous year.
        activity.onDateSelected("2026-01-02");
        waitFor(() -> count(activity.getBinding().rvCalendor) == 7 && week(activity).get(0).getDate().equals("2025-12-28"));
        // Paging back from that week must land seven days earlier, across the year boundary.
        activity.getBinding().ivPreviousMonth.performClick();
        waitFor(() -> count(activity.getBinding().rvCalendor) == 7 && week(activity).get(0).getDate().equals("2025-12-21"));
    }

    @Test
    public void aJobLookupWithNoJobToastsInsteadOfOpeningOne() {
        signIn("101");
        CalandarActivity activity = Robolectric.buildActivity(CalandarActivity.class).setup().get();
        // Feeds the observer directly with a SUCCESS resource whose DATA array is empty. The
        // callback throws, which proves the screen opens no job.
        new DataLoadObserver<>(activity, job -> {
            throw new AssertionError("nothing to open");
        }).onChanged(new Resource<>(Resource.Status.SUCCESS,
                new GsonFactory().build().fromJson("{\"status\":1,\"DATA\":[]}", CompletedJobModel.class), null));
        // The toast text is compared verbatim, spelling included.
        assertEquals("Something went wring", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void tappingANewJobOpensItToBeAcceptedOrRejected() throws Exception {
        CalandarActivity activity = openWeek();
        RecyclerView jobs = activity.getBinding().rvJobs;
        int position = -1;
        // Scans every row and keeps the last one whose reference is 5001. If no row matches,
        // position stays -1 and row() fails.
        for (int i = 0; i < count(jobs); i++) {
            if (text(row(jobs, i), R.id.tvReferNo).equals("5001")) position = i;
        }
        row(jobs, position).performClick();
        Intent[] opened = new Intent[1];
        // A lambda can only capture effectively final locals, so the intent is stored in a
        // one-element array. Polling stops at the first started activity.
        waitFor(() -> (opened[0] = shadowOf(activity).getNextStartedActivity()) != null);
        assertEquals(AcceptRejectActivity.class.getName(), opened[0].getComponent().getClassName());
        // The tapped job reaches the accept/reject screen as a serializable CompletedJobData under
        // "response".
        assertEquals("5001", ((CompletedJobData) opened[0].getSerializableExtra("response")).getJobId());
    }

    @Test
    public void aDayOnRequestedHolidayShowsItInsteadOfJobs() throws Exception {
        CalandarActivity activity = openWeek();
        String free = week(activity).get(freeDay(activity)).getDate();
        // Stores a one-day holiday on a free date directly at the backend after the week has
        // loaded. The screen can only learn of it when the day is fetched on tap.
        JsonObject saved = post(backend.backend().url(), "type", "holiday_store", "driver_id", "101", "from_date", free, "to_date", free);
        assertEquals(1, saved.get("STATUS").getAsInt());

        // freeDay is called again; the week has not changed, so it returns the same position as
        // before.
        row(activity.getBinding().rvCalendor, freeDay(activity)).performClick();
        waitFor(() -> activity.getBinding().grpNoJob.getVisibility() == View.VISIBLE);
        assertEquals("Today is your requested holiday", activity.getBinding().lblNoJob.getText().toString());
        // The progress dialog must be gone once the holiday message shows.
        assertFalse(activity.getProgressDialog().isShowing());
    }
}
