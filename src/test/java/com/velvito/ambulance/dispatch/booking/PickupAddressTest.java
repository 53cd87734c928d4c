/*
 * Drives the pickup-address screen under Robolectric, talking to the rule's backend, with
 * DeviceFilter in place so text filtering runs on the real Filter's worker thread rather than the
 * test thread. Before each test the office name and "google_key" preferences are written; only
 * then does open() build the activity and wait until its history adapter exists. The tests then
 * type into the address field and tap rows, covering history filtering, the place search switched
 * on by the checkbox, the address returned in the result intent, and the toasts for a missing
 * address and for a history search with no match.
 */
package com.velvito.ambulance.dispatch.booking;

import static com.velvito.ambulance.dispatch.booking.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velvito.ambulance.dispatch.BackendRule;
import com.velvito.ambulance.dispatch.R;
import com.velvito.ambulance.dispatch.ui.activity.pickupaddress.PickupActivityActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import app.utils.AppUtilsKt;

/**
 * The pickup-address screen: the office's address history from the backend, the place search,
 * and the address handed back to the screen that asked for it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = DeviceFilter.class)
public class PickupAddressTest {
    /**
     * Each test gets its own instance of this rule; the history addresses and place answers
     * asserted below come from its backend.
     */
    @Rule
    public BackendRule backend = new BackendRule();

    @Before
    public void signedIn() {
        // The preferences must be in place before the activity is built, which is why open() is
        // called only from inside each test.
        Context app = RuntimeEnvironment.getApplication();
        AppUtilsKt.setStringPref(app, "OFFICE_NAME", "Brightvale");
        AppUtilsKt.setStringPref(app, "google_key", "AIzaSy-stand-in-brightvale-key");
    }

    private PickupActivityActivity open() throws InterruptedException {
        PickupActivityActivity screen = Robolectric.buildActivity(PickupActivityActivity.class).setup().get();
        // A non-null historyAdapter is taken as the sign that the history reply has been handled,
        // so every test reads screen.addresses and the rows only after it.
        waitFor(() -> screen.historyAdapter != null);
        return screen;
    }

    @Test
    public void historyIsListedAndAChosenPlaceIsHandedBack() throws Exception {
        PickupActivityActivity screen = open();
        RecyclerView history = screen.getMB().rvHistory;
        assertTrue(screen.addresses.stream().anyMatch(a ->
                a.getAddress().equals("Brightvale General Hospital, Ward 4, Hill Road, Brightvale BV1 2AB")));
        assertTrue(screen.addresses.stream().anyMatch(a -> a.getAddress().equals("12 Elm Road, Brightvale BV2 5DE")));
        // Before anything is typed, the adapter shows every loaded address, unfiltered.
        assertEquals(screen.addresses.size(), history.getAdapter().getItemCount());

        // Typing while the history shows filters it; a tapped row fills the field
        screen.getMB().etPickupAddress.setText("orchard");
        // The filter answers on a worker thread, so the row is fetched through the shared helper
        // rather than read directly; "orchard" matches only the Orchard Lane care home.
        View first = Screens.row(history, 0);
        assertEquals(1, history.getAdapter().getItemCount());
        first.performClick();
        assertEquals("St Anne's Care Home, 3 Orchard Lane, Brightvale BV4 7QP", screen.getMB().etPickupAddress.getText().toString());

        // With the place search on, typing searches places
        screen.getMB().chkGoogle.performClick();
        // Ticking the checkbox swaps the two lists: the place results become visible and the
        // history block is removed from the layout.
        assertEquals(View.VISIBLE, screen.getMB().recyclerAddress.getVisibility());
        assertEquals(View.GONE, screen.getMB().clHistory.getVisibility());
        screen.getMB().etPickupAddress.setText("northgate");
        RecyclerView places = screen.getMB().recyclerAddress;
        // Place answers arrive in the background, so the test waits for exactly one row instead of
        // asserting straight away.
        waitFor(() -> places.getAdapter().getItemCount() == 1);
        View placeRow = Screens.row(places, 0);
        assertEquals("Northgate Clinic", ((TextView) placeRow.findViewById(R.id.tv_bold)).getText().toString());
        assertEquals("Northgate Clinic, Northgate, Brightvale, UK", ((TextView) placeRow.findViewById(R.id.tv_normal)).getText().toString());

        // Tapping a place does not copy the row text; the field later holds a fuller address
        // beginning "Northgate Clinic, 40", which is why the test waits on that prefix.
        placeRow.performClick();
        waitFor(() -> screen.getMB().etPickupAddress.getText().toString().startsWith("Northgate Clinic, 40"));

        // Done finishes the screen with RESULT_OK and puts the field's full text in the "address"
        // extra for the screen that asked for it.
        screen.getMB().tvDone.performClick();
        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertEquals("Northgate Clinic, 40 Northgate, Brightvale BV3 9LP, UK", shadowOf(screen).getResultIntent().getStringExtra("address"));
    }

    @Test
    public void placeSearchKeepsToTheUkAndEveryTypedWord() throws Exception {
        // With the place search on, every typed word has to match, and results are limited to the
        // UK.
        PickupActivityActivity screen = open();
        screen.getMB().chkGoogle.performClick();
        RecyclerView places = screen.getMB().recyclerAddress;
        screen.getMB().etPickupAddress.setText("Brightvale hospital");
        waitFor(() -> places.getAdapter().getItemCount() > 0);
        // Brightvale Community Hospital is in Canada, and the search asks for the UK only
        assertEquals(1, places.getAdapter().getItemCount());
        assertEquals("Brightvale General Hospital", ((TextView) Screens.row(places, 0).findViewById(R.id.tv_bold)).getText().toString());
        // A search with no place clears the rows
        screen.getMB().etPickupAddress.setText("zzzz");
        // Child views are counted rather than the adapter's items, because an empty answer is
        // checked by the rows that are actually laid out.
        waitFor(() -> places.getChildCount() == 0);
    }

    @Test
    public void doneWithoutAnAddressAsksForOne() throws Exception {
        PickupActivityActivity screen = open();
        // With an empty field, Done only shows a toast and the screen stays open.
        screen.getMB().tvDone.performClick();
        assertFalse(screen.isFinishing());
        assertEquals("Please select address", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void historySearchWithNoMatchSaysSoAndKeepsTheList() throws Exception {
        PickupActivityActivity screen = open();
        // The count is taken before typing, so the test can show that a failed history search
        // leaves the list as it was rather than emptying it.
        int shown = screen.historyAdapter.getItemCount();
        screen.getMB().etPickupAddress.setText("zzz");
        assertEquals("No Data Found..", ShadowToast.getTextOfLatestToast());
        assertEquals(shown, screen.historyAdapter.getItemCount());
    }
}
