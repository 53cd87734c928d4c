/*
 * Tests screens reached after logging in through Screens.logInAmelia against BackendRule. They
 * cover the vehicle's fault list and the fault report form, the forms list that opens a form in
 * WebViewActivity, and the login that, while offline, offers the staff page on the address stored
 * at an earlier login. Each test logs in first so the session preferences exist. It then builds
 * each next activity from the intent the previous screen started, so extras travel as the app
 * passes them.
 */
package com.velvito.ambulance.dispatch.signin;

import static com.velvito.ambulance.dispatch.signin.Screens.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.skydoves.powerspinner.PowerSpinnerView;
import com.velvito.ambulance.dispatch.BackendRule;
import com.velvito.ambulance.dispatch.R;
import com.velvito.ambulance.dispatch.ui.activity.fenveRiaRecord.EquipmentResourceListActivity;
import com.velvito.ambulance.dispatch.ui.activity.fenveRiaRecord.FenveRiaReportActivity;
import com.velvito.ambulance.dispatch.ui.activity.fenveRiaRecord.FenveRiaSubmitActivity;
import com.velvito.ambulance.dispatch.ui.activity.forms.FormActivity;
import com.velvito.ambulance.dispatch.ui.activity.login.LoginActivity;
import com.velvito.ambulance.dispatch.ui.activity.login.StaffActivity;
import com.velvito.ambulance.dispatch.ui.activity.webview.WebViewActivity;
import com.velvito.ambulance.dispatch.utils.Resource;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.booking.update.CategoryResponse;
import app.fenveria.observer.FaultListObserver;

/** Fault reports, forms and the staff page, reached after amelia has logged in. */
@RunWith(RobolectricTestRunner.class)
public class OfficeScreensTest {
    @Rule
    public BackendRule backend = new BackendRule();

    /**
     * Lays out the list through row() and reads the text of one view in the row at position.
     */
    private static String rowText(RecyclerView list, int position, int id) {
        return ((TextView) row(list, position).findViewById(id)).getText().toString();
    }

    @Test
    public void faultsAreListedReportedAndListedAgain() {
        logInAmelia();
        FenveRiaReportActivity menu = Robolectric.buildActivity(FenveRiaReportActivity.class).setup().get();
        menu.findViewById(R.id.clResourceFaultList).performClick();
        // The menu item starts the fault list, and that intent is used to build it.
        Intent listIntent = nextStarted(menu);
        assertEquals(EquipmentResourceListActivity.class.getName(), listIntent.getComponent().getClassName());
        EquipmentResourceListActivity list = Robolectric.buildActivity(EquipmentResourceListActivity.class, listIntent).setup().get();
        RecyclerView faults = list.findViewById(R.id.rvFaultData);
        // The adapter is set only when data arrives, so the test waits for it before counting
        // rows.
        waitFor(() -> faults.getAdapter() != null);
        // The register number shown matches the REG_NO stored at login.
        assertEquals("BV21 AMB", ((TextView) list.findViewById(R.id.tvResourceRegisterNo)).getText().toString());
        assertEquals(1, faults.getAdapter().getItemCount());
        assertEquals("Suction unit", rowText(faults, 0, R.id.tvFault));
        list.findViewById(R.id.ivBack).performClick();
        assertTrue(list.isFinishing());

        menu.findViewById(R.id.clReportaFault).performClick();
        FenveRiaSubmitActivity submit = Robolectric.buildActivity(FenveRiaSubmitActivity.class, nextStarted(menu)).setup().get();
        PowerSpinnerView spinner = submit.findViewById(R.id.spinnerEquipmentResourceList);
        // The vehicle has three equipment items; index 2 is the one the toast names, "Oxygen
        // cylinder".
        waitFor(() -> spinner.getSpinnerAdapter().getItemCount() == 3);
        spinner.selectItemByIndex(2);
        type(submit, R.id.txtAssets, "OXY-7");
        type(submit, R.id.txtComments, "Gauge reads empty");
        submit.findViewById(R.id.btnSubmit).performClick();
        waitFor(submit::isFinishing);
        // A successful report closes the form and toasts the chosen equipment's name.
        assertEquals("Fault reported for Oxygen cylinder", ShadowToast.getTextOfLatestToast());

        // A newly built list shows two faults, with the new report first at position 0.
        EquipmentResourceListActivity again = Robolectric.buildActivity(EquipmentResourceListActivity.class).setup().get();
        RecyclerView updated = again.findViewById(R.id.rvFaultData);
        waitFor(() -> updated.getAdapter() != null);
        assertEquals(2, updated.getAdapter().getItemCount());
        assertEquals("Oxygen cylinder", rowText(updated, 0, R.id.tvFault));
        assertEquals("OXY-7", rowText(updated, 0, R.id.tvAssetNo));
        assertEquals("Gauge reads empty", rowText(updated, 0, R.id.tvFaultyComments));
    }

    @Test
    public void anEmptyEquipmentListLeavesTheFaultScreenOpenAndItsSubmitRefused() {
        logInAmelia();
        synchronized (backend.store()) {
            // Gives every vehicle an empty equipment array, under the store's lock so the screen's
            // requests never see a half-made change.
            backend.list("vehicles").forEach(v -> v.add("equipment", new JsonArray()));
        }
        FenveRiaSubmitActivity submit = Robolectric.buildActivity(FenveRiaSubmitActivity.class).setup().get();
        // Drives the observer directly with a SUCCESS result whose DATA is empty, so the fault id
        // list is empty whenever the screen's own fetch returns.
        new FaultListObserver<>(submit).onChanged(new Resource<>(Resource.Status.SUCCESS,
                new Gson().fromJson("{\"status\":1,\"DATA\":[]}", CategoryResponse.class), null));
        assertTrue(submit.arrayResourceFaultIdList.isEmpty());
        submit.findViewById(R.id.btnSubmit).performClick();
        settle();
        // With no equipment to choose, submit is refused and the screen stays open.
        assertFalse(submit.isFinishing());
    }

    @Test
    public void formsAreListedAndOneOpensInTheWebView() {
        logInAmelia();
        FormActivity forms = Robolectric.buildActivity(FormActivity.class).setup().get();
        RecyclerView list = forms.findViewById(R.id.rvForms);
        waitFor(() -> list.getAdapter() != null);
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("Incident report", rowText(list, 0, R.id.tvFormName));
        assertEquals("Patient handover", rowText(list, 1, R.id.tvFormName));

        // Opening the second form starts WebViewActivity with that form's address in the url extra
        // and finishes the forms list.
        row(list, 1).performClick();
        Intent open = nextStarted(forms);
        assertEquals(WebViewActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("https://forms.brightvale.example/handover", open.getStringExtra("url"));
        assertTrue(forms.isFinishing());
        WebViewActivity web = Robolectric.buildActivity(WebViewActivity.class, open).setup().get();
        // The web view loads the url extra unchanged.
        assertEquals("https://forms.brightvale.example/handover",
                shadowOf((WebView) web.findViewById(R.id.webView)).getLastLoadedUrl());
    }

    @Test
    public void offlineLoginOpensTheStaffPageOnTheStoredAddress() {
        logInAmelia();
        // Without "remember me" no password is stored, so the offline check below cannot compare
        // against a stored password.
        assertNull("the password is kept only when remembered", pref("PASSWORD"));
        ConnectivityManager connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        // A null active network is how this test makes the device offline.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        LoginActivity login = logIn("Brightvale", "amelia", "amelia-101");
        // Offline, with the same credentials as the earlier login, an AlertDialog offers the staff
        // page.
        AlertDialog offer = waitForValue(() -> {
            Dialog latest = ShadowDialog.getLatestDialog();
            return latest instanceof AlertDialog ? (AlertDialog) latest : null;
        });
        offer.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Confirming starts StaffActivity and finishes the login screen.
        Intent staff = waitForValue(() -> nextStarted(login));
        assertEquals(StaffActivity.class.getName(), staff.getComponent().getClassName());
        assertTrue(login.isFinishing());

        StaffActivity page = Robolectric.buildActivity(StaffActivity.class, staff).setup().get();
        // The staff page loads the address that FastSave kept from the online login.
        assertEquals("https://dispatch.brightvale.example/v2/dashboard/manage-duty/staff",
                shadowOf((WebView) page.findViewById(R.id.webview)).getLastLoadedUrl());
    }

    @Test
    public void offlineWithOtherCredentialsOffersNoStaffPage() {
        logInAmelia();
        ConnectivityManager connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        shadowOf(connectivity).setActiveNetworkInfo(null);
        // Offline with other credentials, only an error toast shows and nothing is started.
        LoginActivity login = logIn("Brightvale", "tom", "tom-102");
        assertEquals("Something went wrong, Please try again later.", waitForValue(ShadowToast::getTextOfLatestToast));
        assertNull(nextStarted(login));
    }
}
