/*
 * Checks the monthly and weekly calendars for driver 101 against the backend. For the current
 * month, the grid is a run of blank cells before the 1st in a Sunday-first week, followed by one
 * cell per date the backend returns, each carrying its date and colour. A date tapped in the month
 * view, reached from the weekly screen's "Month view", closes the month and moves the weekly
 * calendar to the week holding that date, including a 31 December week that runs into January. The
 * asynchronous loads are awaited through waitFor on the adapter counts.
 */
package com.velvito.ambulance.dispatch.calendar;

import static com.velvito.ambulance.dispatch.calendar.CalendarScreens.count;
import static com.velvito.ambulance.dispatch.calendar.CalendarScreens.post;
import static com.velvito.ambulance.dispatch.calendar.CalendarScreens.row;
import static com.velvito.ambulance.dispatch.calendar.CalendarScreens.signIn;
import static com.velvito.ambulance.dispatch.calendar.CalendarScreens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.velvito.ambulance.dispatch.BackendRule;
import com.velvito.ambulance.dispatch.R;
import com.velvito.ambulance.dispatch.ui.activity.calenderView.CalandarActivity;
import com.velvito.ambulance.dispatch.ui.activity.calenderView.MonthlyCalandarActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.temporal.TemporalAdjusters;
import java.util.List;

import adapter.WeekDaysAdapter;
import app.booking.update.DatesData;

/** The monthly calendar: the month's dates in their weekday columns, marked as the backend reports them. */
@RunWith(RobolectricTestRunner.class)
public class MonthlyCalendarTest {
    @Rule
    public BackendRule backend = new BackendRule();

    /**
     * The adapter's weekList holds every cell, blank ones included, so positions in it line up
     * with the row positions.
     */
    private static List<DatesData> grid(MonthlyCalandarActivity activity) {
        return ((WeekDaysAdapter) activity.getMB().rvCalendor.getAdapter()).weekList;
    }

    @Test
    public void monthShowsItsDatesMarkedAsTheBackendReportsThemAndPagesMonths() throws Exception {
        signIn("101");
        MonthlyCalandarActivity activity = Robolectric.buildActivity(MonthlyCalandarActivity.class).setup().get();
        // A week view shows 7 cells, so more than 7 means the month grid has loaded.
        waitFor(() -> count(activity.getMB().rvCalendor) > 7);

        LocalDate first = LocalDate.now().withDayOfMonth(1);
        JsonArray marked = post(backend.backend().url(), "type", "calender_dates_display", "driver_id", "101",
                "year", String.valueOf(first.getYear()), "month", String.valueOf(first.getMonthValue())).getAsJsonArray("DATA");
        // getValue runs from Monday as 1 to Sunday as 7, and modulo 7 turns Sunday into 0, giving
        // the number of blank leading cells. For example, a month starting on a Wednesday has 3
        // blanks, and one starting on a Sunday has none.
        int blanks = first.getDayOfWeek().getValue() % 7;
        List<DatesData> cells = grid(activity);
        assertEquals(blanks + marked.size(), cells.size());
        int tinted = -1;
        for (int i = 0; i < marked.size(); i++) {
            JsonObject day = marked.get(i).getAsJsonObject();
            assertEquals(day.get("date").getAsString(), cells.get(blanks + i).getDate());
            assertEquals(day.get("bg_color").getAsString(), cells.get(blanks + i).getBgColor());
            // Picks the first day with a non-empty colour other than today, so that its cell's
            // tint can be checked against the backend's colour.
            if (tinted < 0 && !day.get("bg_color").getAsString().isEmpty() && !day.get("date").getAsString().equals(LocalDate.now().toString())) {
                tinted = blanks + i;
            }
        }
        assertTrue("a marked day besides today", tinted >= 0);
        View cell = row(activity.getMB().rvCalendor, tinted).findViewById(R.id.clMain);
        // The cell's background tint has to equal the hex colour the backend sent, parsed the same
        // way.
        assertEquals(Color.parseColor(cells.get(tinted).getBgColor()), cell.getBackgroundTintList().getDefaultColor());

        activity.getMB().ivNextMonth.performClick();
        LocalDate next = first.plusMonths(1);
        int nextBlanks = next.getDayOfWeek().getValue() % 7;
        // The next month's grid is ready when it has its blanks plus all of its days and its first
        // real cell is the 1st. For example, a 30-day month starting on a Sunday gives 30 cells.
        waitFor(() -> count(activity.getMB().rvCalendor) == nextBlanks + next.lengthOfMonth()
                && grid(activity).get(nextBlanks).getDate().equals(next.toString()));
    }

    /** Driver 101's weekly calendar, its week shown. */
    private static CalandarActivity weekly() throws Exception {
        signIn("101");
        CalandarActivity weekly = Robolectric.buildActivity(CalandarActivity.class).setup().get();
        // The weekly screen is ready once it shows the 7 days of its week.
        waitFor(() -> count(weekly.getBinding().rvCalendor) == 7);
        return weekly;
    }

    /** The month view that the weekly calendar's "Month view" opens, its month shown. */
    private static MonthlyCalandarActivity monthViewOf(CalandarActivity weekly) throws Exception {
        weekly.getBinding().tvMonthView.performClick();
        Intent opened = shadowOf(weekly).getNextStartedActivity();
        assertEquals(MonthlyCalandarActivity.class.getName(), opened.getComponent().getClassName());
        MonthlyCalandarActivity month = Robolectric.buildActivity(MonthlyCalandarActivity.class, opened).setup().get();
        waitFor(() -> count(month.getMB().rvCalendor) > 7);
        return month;
    }

    @Test
    public void aDateTappedInTheMonthTakesTheWeeklyCalendarToThatWeekAndDay() throws Exception {
        CalandarActivity weekly = weekly();
        MonthlyCalandarActivity month = monthViewOf(weekly);

        LocalDate today = LocalDate.now();
        // Takes the 1st when today is after the 7th, and the 15th otherwise, so the picked date is
        // always at least 7 days from today and falls in a different Sunday-first week. For
        // example, on the 8th it picks the 1st, and on the 7th it picks the 15th.
        LocalDate picked = today.withDayOfMonth(today.getDayOfMonth() > 7 ? 1 : 15);
        int blanks = picked.withDayOfMonth(1).getDayOfWeek().getValue() % 7;
        // Dates start after the blanks, so day d sits at position blanks + d - 1.
        row(month.getMB().rvCalendor, blanks + picked.getDayOfMonth() - 1).performClick();
        assertTrue(month.isFinishing());
        waitFor(() -> count(weekly.getBinding().rvCalendor) == 7
                && ((WeekDaysAdapter) weekly.getBinding().rvCalendor.getAdapter()).weekList.stream().anyMatch(d -> d.getDate().equals(picked.toString())));
        // Either answer shows that the day's jobs were requested for the new date: the no-job
        // group is visible, or job rows are shown.
        waitFor(() -> weekly.getBinding().grpNoJob.getVisibility() == View.VISIBLE || weekly.getBinding().rvJobs.getAdapter().getItemCount() > 0);
    }

    @Test
    public void aLateDecemberDateShowsTheWeekThatHoldsNewYearsDay() throws Exception {
        CalandarActivity weekly = weekly();
        MonthlyCalandarActivity month = monthViewOf(weekly);
        // 31 December of the current year. Its month grid has the same blanks as 1 December, and
        // the date sits at position blanks + 30.
        LocalDate picked = LocalDate.of(LocalDate.now().getYear(), 12, 31);
        int blanks = picked.withDayOfMonth(1).getDayOfWeek().getValue() % 7;
        // Pages forward one month at a time until December, waiting for each month's 1st to appear
        // before the next tap; in December the loop does not run.
        for (int m = LocalDate.now().getMonthValue(); m < 12; m++) {
            month.getMB().ivNextMonth.performClick();
            String shown = LocalDate.of(picked.getYear(), m + 1, 1).toString();
            waitFor(() -> grid(month).stream().anyMatch(d -> shown.equals(d.getDate())));
        }
        waitFor(() -> count(month.getMB().rvCalendor) == blanks + 31);
        row(month.getMB().rvCalendor, blanks + 30).performClick();

        // The week starts on the Sunday on or before 31 December. For example, if the 31st is a
        // Wednesday, the week starts on the 28th and its last three days are 1 to 3 January.
        String sunday = picked.with(TemporalAdjusters.previousOrSame(DayOfWeek.SUNDAY)).toString();
        waitFor(() -> count(weekly.getBinding().rvCalendor) == 7
                && ((WeekDaysAdapter) weekly.getBinding().rvCalendor.getAdapter()).weekList.get(0).getDate().equals(sunday));
    }
}
