/*
 * Checks the list of all requests, opened the way a driver opens it: from the monthly calendar's
 * "View Request", whose started intent is checked and then used to build the list screen. The
 * known driver 101 gets one pending time-off row five days ahead. The unknown driver 999 gets the
 * failure toast, no adapter and a dismissed spinner. With no active network the spinner is also
 * dismissed, but no adapter is set and no toast is shown.
 */
package com.velvito.ambulance.dispatch.calendar;

import static com.velvito.ambulance.dispatch.calendar.CalendarScreens.count;
import static com.velvito.ambulance.dispatch.calendar.CalendarScreens.row;
import static com.velvito.ambulance.dispatch.calendar.CalendarScreens.signIn;
import static com.velvito.ambulance.dispatch.calendar.CalendarScreens.text;
import static com.velvito.ambulance.dispatch.calendar.CalendarScreens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.velvito.ambulance.dispatch.BackendRule;
import com.velvito.ambulance.dispatch.R;
import com.velvito.ambulance.dispatch.ui.activity.calenderView.MonthlyCalandarActivity;
import com.velvito.ambulance.dispatch.ui.activity.calenderView.ViewAllRequestActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Locale;

/** All requests: the driver's holiday and time-off requests as the backend lists them. */
@RunWith(RobolectricTestRunner.class)
public class AllRequestsTest {
    @Rule
    public BackendRule backend = new BackendRule();

    /**
     * Robolectric only records activities started from another activity, so the helper checks the
     * recorded intent's target and then builds that screen from the same intent, keeping any
     * extras the month screen put in it.
     */
    private static ViewAllRequestActivity openFromMonth() {
        MonthlyCalandarActivity month = Robolectric.buildActivity(MonthlyCalandarActivity.class).setup().get();
        month.getMB().tvViewRequest.performClick();
        Intent opened = shadowOf(month).getNextStartedActivity();
        assertEquals(ViewAllRequestActivity.class.getName(), opened.getComponent().getClassName());
        return Robolectric.buildActivity(ViewAllRequestActivity.class, opened).setup().get();
    }

    @Test
    public void theDriversRequestsAreListedWithTheirKindAndStatus() throws Exception {
        signIn("101");
        ViewAllRequestActivity activity = openFromMonth();
        RecyclerView list = activity.getBinding().rvRequest;
        waitFor(() -> count(list) == 1);
        View request = row(list, 0);
        // The backend's one request for driver 101 falls five days after today, so the expected
        // day text is derived from that date.
        LocalDate day = LocalDate.now().plusDays(5);
        assertEquals("Time Off", text(request, R.id.tvStatus));
        assertEquals("Pending", text(request, R.id.tvJStatus));
        assertEquals(day.format(DateTimeFormatter.ofPattern("dd")), text(request, R.id.tvDay));
        // The day-name pattern uses the default locale, so the expected month and weekday words
        // follow the locale the tests run in.
        assertEquals(day.format(DateTimeFormatter.ofPattern("EEE MMM yyyy", Locale.getDefault())), text(request, R.id.tvDayName));
    }

    @Test
    public void aDriverTheOfficeDoesNotKnowGetsTheFailureAndNoList() throws Exception {
        signIn("999");
        ViewAllRequestActivity activity = openFromMonth();
        // The toast and the dismissed spinner are awaited together, so the assertions run only
        // after the failure has been fully handled.
        waitFor(() -> "Something went wrong".equals(ShadowToast.getTextOfLatestToast())
                && !activity.getProgressDialog().isShowing());
        // On failure no adapter is ever attached, so the adapter is null rather than an empty one.
        assertEquals(null, activity.getBinding().rvRequest.getAdapter());
        assertFalse(activity.getProgressDialog().isShowing());
    }

    @Test
    public void withoutANetworkTheListStaysEmptyAndTheSpinnerGoes() throws Exception {
        signIn("101");
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // Setting the active network to null before the screen opens makes the connectivity check
        // report no network.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        ViewAllRequestActivity activity = openFromMonth();
        waitFor(() -> !activity.getProgressDialog().isShowing());
        assertEquals(null, activity.getBinding().rvRequest.getAdapter());
        // A null latest toast means no toast was shown at all, not even the failure message.
        assertEquals(null, ShadowToast.getTextOfLatestToast());
    }
}
