/*
 * Tests the add-booking screen against the test backend. Each test signs a driver in through
 * preferences, opens the screen and waits until every list it loads is filled, then drives the
 * fields through their dialogs and the real pickup screen. Saves are verified from the backend's
 * side by posting form requests directly: the driver's in-progress job count, the new-jobs list
 * and the customer's address history. Further tests cover validation toasts, a refused booking, an
 * unknown office, an empty job type reply and recycled rows of the selectable lists.
 */
package com.velvito.ambulance.dispatch.booking;

import static com.velvito.ambulance.dispatch.booking.Screens.post;
import static com.velvito.ambulance.dispatch.booking.Screens.row;
import static com.velvito.ambulance.dispatch.booking.Screens.rowText;
import static com.velvito.ambulance.dispatch.booking.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.velvito.ambulance.dispatch.BackendRule;
import com.velvito.ambulance.dispatch.R;
import com.velvito.ambulance.dispatch.ui.activity.addNewBooking.AddNewBookingActivity;
import com.velvito.ambulance.dispatch.ui.activity.pickupaddress.PickupActivityActivity;
import com.velvito.ambulance.dispatch.utils.Resource;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import adapter.SelectableListAdapter;
import addbooking.JobTypeObserver;
import app.booking.update.InfectionListModel;
import app.utils.AppUtilsKt;

/**
 * The add-booking screen: its lists from the backend, the choices kept, the booking saved with
 * RESULT_OK for the main screen, and the messages of its failure paths.
 */
@RunWith(RobolectricTestRunner.class)
public class AddBookingTest {
    @Rule
    public BackendRule backend = new BackendRule();

    private Context app;

    @Before
    public void signedIn() {
        app = RuntimeEnvironment.getApplication();
        AppUtilsKt.setStringPref(app, "OFFICE_NAME", "Brightvale");
        AppUtilsKt.setStringPref(app, "DRIVER_ID", "101");
        AppUtilsKt.setStringPref(app, "google_key", "AIzaSy-stand-in-brightvale-key");
    }

    private AddNewBookingActivity open() throws InterruptedException {
        AddNewBookingActivity screen = Robolectric.buildActivity(AddNewBookingActivity.class).setup().get();
        // The lists load separately, so waiting on just one of them would race the others before a
        // test picks items.
        waitFor(() -> screen.getBinding().recyclerequipment.getAdapter() != null && !screen.sectionItems.isEmpty()
                && !screen.customerGroupItems.isEmpty() && !screen.jobTypeItems.isEmpty());
        return screen;
    }

    @Test
    public void anEmptyJobTypeListLeavesTheScreenOpen() throws InterruptedException {
        AddNewBookingActivity screen = open();
        // Cleared first, so an empty result can be seen to leave the list empty rather than merely
        // unchanged.
        screen.jobTypeItems.clear();
        // Feeds the observer a SUCCESS resource whose DATA array is empty, as an empty backend
        // reply would parse.
        new JobTypeObserver<>(screen).onChanged(new Resource<>(Resource.Status.SUCCESS,
                new Gson().fromJson("{\"status\":1,\"DATA\":[]}", InfectionListModel.class), null));
        assertTrue(screen.jobTypeItems.isEmpty());
        assertFalse(screen.isFinishing());
    }

    @Test
    public void aRecycledCheckRowShowsItsOwnItemsTick() throws InterruptedException {
        AddNewBookingActivity screen = open();
        RecyclerView list = screen.getBinding().recyclerequipment;
        SelectableListAdapter adapter = (SelectableListAdapter) list.getAdapter();
        // One holder is bound to rows 0, 1 and then 0 again, to show whether the tick follows the
        // item or stays with the reused view.
        SelectableListAdapter.SelectableViewHolder holder = adapter.onCreateViewHolder(list, 0);
        adapter.onBindViewHolder(holder, 0);
        // Ticks item 0.
        holder.itemView.performClick();
        adapter.onBindViewHolder(holder, 1);
        assertFalse(((CheckBox) holder.itemView.findViewById(R.id.ivCheck)).isChecked());
        adapter.onBindViewHolder(holder, 0);
        assertTrue(((CheckBox) holder.itemView.findViewById(R.id.ivCheck)).isChecked());
    }

    /** Taps the list field, then the named entry of the dialog it opens. */
    private static void choose(TextView field, String name) {
        field.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        View entry = Screens.findText(dialog.getWindow().getDecorView(), name);
        // The entry may not be laid out yet; on a miss, the dialog is laid out and searched again.
        if (entry == null) {
            Screens.layout(dialog.getWindow().getDecorView());
            entry = Screens.findText(dialog.getWindow().getDecorView(), name);
        }
        assertNotNull(name, entry);
        ((View) entry.getParent()).performClick();
        // Choosing an entry must close its dialog.
        assertFalse(dialog.isShowing());
    }

    /** Picks an address on the real pickup screen and hands its result back to the booking. */
    private static void pickAddress(AddNewBookingActivity screen, TextView field, String typed) throws InterruptedException {
        field.performClick();
        // The pickup screen is started for a result, and its intent builds a real
        // PickupActivityActivity.
        Intent asked = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(PickupActivityActivity.class.getName(), asked.getComponent().getClassName());
        PickupActivityActivity pickup = Robolectric.buildActivity(PickupActivityActivity.class, asked).setup().get();
        pickup.getMB().etPickupAddress.setText(typed);
        pickup.getMB().tvDone.performClick();
        // Hands the pickup screen's result code and intent back, as the framework would on return.
        shadowOf(screen).receiveResult(asked, shadowOf(pickup).getResultCode(), shadowOf(pickup).getResultIntent());
    }

    private static int newJobs(String url) throws Exception {
        JsonObject counts = post(url, "type", "driver_job_counts", "office_name", "Brightvale", "driver_id", "101");
        // in_progress_job arrives as a string in the first DATA entry and rises by one for each
        // saved booking.
        return Integer.parseInt(counts.getAsJsonArray("DATA").get(0).getAsJsonObject().get("in_progress_job").getAsString());
    }

    @Test
    public void bookingIsSavedWithTheChoicesMade() throws Exception {
        String url = backend.backend().url();
        // Counted before the screen opens, so the save's effect can be measured.
        int before = newJobs(url);
        AddNewBookingActivity screen = open();

        // Lists from the backend; the first job type is the default
        assertEquals("Discharge", screen.getBinding().tvJobType.getText().toString());
        // jobTypeId follows the chosen type: 1 for the default Discharge, 2 after choosing
        // Transfer.
        assertEquals("1", screen.jobTypeId);
        assertEquals(3, screen.getBinding().recyclerCheckInfection.getAdapter().getItemCount());
        assertEquals("MRSA", rowText(screen.getBinding().recyclerCheckInfection, 0));
        assertEquals("Oxygen", rowText(screen.getBinding().recyclerequipment, 2));

        screen.getBinding().etPatientName.setText("Ada Lovelace");
        pickAddress(screen, screen.getBinding().tvPickup, "12 Elm Road, Brightvale BV2 5DE");
        pickAddress(screen, screen.getBinding().tvDestination, "Northgate Clinic, 40 Northgate, Brightvale BV3 9LP");
        assertEquals("12 Elm Road, Brightvale BV2 5DE", screen.getBinding().tvPickup.getText().toString());

        choose(screen.getBinding().tvJobType, "Transfer");
        choose(screen.getBinding().tvSection, "Section 3");
        choose(screen.getBinding().tvCustomerGroup, "Private");
        // The customer list is fetched after a group is chosen, so it is awaited before picking a
        // customer.
        waitFor(() -> !screen.customerIdItems.isEmpty());
        choose(screen.getBinding().tvCustomer, "St Anne's Care Home");
        assertEquals("2", screen.jobTypeId);

        // Ticks are kept as ids; ticking twice takes the tick away
        row(screen.getBinding().recyclerCheckInfection, 2).performClick();
        row(screen.getBinding().recyclerCheckMobility, 1).performClick();
        row(screen.getBinding().recyclerimpairment, 0).performClick();
        row(screen.getBinding().recyclerimpairment, 2).performClick();
        row(screen.getBinding().recyclerequipment, 0).performClick();
        row(screen.getBinding().recyclerequipment, 0).performClick();
        row(screen.getBinding().recyclerequipment, 1).performClick();
        // Impairment rows 0 and 2 become ids 1 and 3 joined by a comma. Equipment row 0, ticked
        // twice, drops out and row 1 leaves [2]. The saved job then lists Hearing, Dementia and
        // Carry chair.
        assertEquals("1,3", screen.impairmentText);
        assertEquals("[2]", screen.equipmentIds.toString());

        screen.getBinding().btnSave.performClick();
        // The save is asynchronous; the screen finishes with RESULT_OK once the backend accepts
        // the booking.
        waitFor(screen::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertEquals(before + 1, newJobs(url));

        JsonObject list = post(url, "type", "driver_completed_jobs", "office_name", "Brightvale", "driver_id", "101",
                "device_type", "android", "list_type", "new");
        JsonObject job = null;
        // Finds the new job by patient name; if several match, the last one wins.
        for (JsonElement e : list.getAsJsonArray("DATA")) {
            if (e.getAsJsonObject().get("patient_name").getAsString().equals("Ada Lovelace")) job = e.getAsJsonObject();
        }
        assertNotNull(job);
        assertEquals("12 Elm Road, Brightvale BV2 5DE", job.get("convey_from").getAsString());
        assertEquals("Transfer", job.get("job_type").getAsString());
        assertEquals("Section 3", job.get("section").getAsString());
        JsonObject checks = job.getAsJsonObject("job_checks_list");
        // Infection row 2 came back as COVID-19 and mobility row 1 as Wheelchair.
        assertEquals("[\"COVID-19\"]", checks.get("infections").toString());
        assertEquals("[\"Wheelchair\"]", checks.get("mobility").toString());
        assertEquals("[\"Hearing\",\"Dementia\"]", checks.get("impairment").toString());
        assertEquals("[\"Carry chair\"]", checks.get("equipments").toString());

        // The booked addresses join the customer's address history
        JsonObject history = post(url, "type", "get_address_lookup", "office_name", "Brightvale",
                "cust_name", "St Anne's Care Home", "address_type", "history");
        assertTrue(history.toString().contains("Northgate Clinic, 40 Northgate"));
    }

    @Test
    public void bookingWithoutPatientNameIsNotSent() throws Exception {
        String url = backend.backend().url();
        int before = newJobs(url);
        AddNewBookingActivity screen = open();
        pickAddress(screen, screen.getBinding().tvPickup, "12 Elm Road, Brightvale BV2 5DE");
        pickAddress(screen, screen.getBinding().tvDestination, "Northgate Clinic");
        // The patient name is checked first, so a missing name is reported even with both
        // addresses set.
        screen.getBinding().btnSave.performClick();
        assertEquals("Please enter patient name", ShadowToast.getTextOfLatestToast());

        screen.getBinding().etPatientName.setText("Ada Lovelace");
        // Clearing the field is enough to fail the destination check, so the test expects the text
        // field to be read rather than the earlier pick.
        screen.getBinding().tvDestination.setText("");
        screen.getBinding().btnSave.performClick();
        assertEquals("Please select destination address", ShadowToast.getTextOfLatestToast());
        assertFalse(screen.isFinishing());
        // Neither attempt reached the backend: the in-progress count is unchanged.
        assertEquals(before, newJobs(url));
    }

    @Test
    public void bookingTheBackendRefusesStaysOpenWithItsMessage() throws Exception {
        // A driver id the backend does not know, so the save is refused with its message.
        AppUtilsKt.setStringPref(app, "DRIVER_ID", "999");
        AddNewBookingActivity screen = open();
        screen.getBinding().etPatientName.setText("Ada Lovelace");
        pickAddress(screen, screen.getBinding().tvPickup, "12 Elm Road, Brightvale BV2 5DE");
        pickAddress(screen, screen.getBinding().tvDestination, "Northgate Clinic");
        screen.getBinding().btnSave.performClick();
        // The refusal appears in a snackbar, not a toast, and is found through the window's decor
        // view.
        waitFor(() -> Screens.snackbarText(screen.getWindow().getDecorView()) != null);
        assertEquals("Unknown driver id: 999", Screens.snackbarText(screen.getWindow().getDecorView()));
        assertFalse(screen.isFinishing());
    }

    @Test
    public void listsOfAnUnknownOfficeShowTheBackendsMessage() throws Exception {
        // An office the backend does not know makes the list requests fail.
        AppUtilsKt.setStringPref(app, "OFFICE_NAME", "Nowhere");
        AddNewBookingActivity screen = Robolectric.buildActivity(AddNewBookingActivity.class).setup().get();
        waitFor(() -> Screens.snackbarText(screen.getWindow().getDecorView()) != null);
        assertEquals("Unknown office: Nowhere", Screens.snackbarText(screen.getWindow().getDecorView()));
        assertTrue(screen.jobTypeItems.isEmpty());
        assertTrue(screen.sectionItems.isEmpty());
        // No adapter is set on the infection list when loading fails.
        assertEquals(null, screen.getBinding().recyclerCheckInfection.getAdapter());
    }
}
