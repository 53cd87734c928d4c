/*
 * Tests LoginActivity against BackendRule. One test checks its three input fields and its button.
 * A good login stores the session in the default preferences and the staff page address in
 * FastSave, then starts MainActivity. A wrong password shows the backend's message, and empty
 * fields are named before any request is made. The Screens helpers do the typing, read preferences
 * and the snackbar, and return the intent the screen started.
 */
package com.velvito.ambulance.dispatch.signin;

import static com.velvito.ambulance.dispatch.signin.Screens.*;
import static org.junit.Assert.*;

import android.app.Dialog;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.EditText;

import com.velvito.ambulance.dispatch.BackendRule;
import com.velvito.ambulance.dispatch.R;
import com.velvito.ambulance.dispatch.ui.activity.login.LoginActivity;
import com.velvito.ambulance.dispatch.ui.activity.mainactivity.MainActivity;

import app.config.FastSave;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    @Rule
    public BackendRule backend = new BackendRule();

    @Test
    public void loginScreenShowsItsFields() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Office name, user name and password must each be a visible EditText.
        for (int id : new int[]{R.id.etOfficeName, R.id.etUserName, R.id.etPassword}) {
            assertTrue(login.findViewById(id) instanceof EditText);
            assertEquals(View.VISIBLE, login.findViewById(id).getVisibility());
        }
        assertEquals("Login", ((android.widget.TextView) login.findViewById(R.id.btnLogin)).getText().toString());
        assertTrue(login.findViewById(R.id.btnLogin).isShown());
    }

    @Test
    public void rightCredentialsStoreTheSessionAndOpenTheMainScreen() {
        // logInAmelia returns the intent the login screen started, which must target MainActivity.
        Intent next = logInAmelia();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("101", pref("DRIVER_ID"));
        assertEquals("Brightvale", pref("OFFICE_NAME"));
        assertEquals("amelia", pref("USERNAME"));
        assertEquals("R1", pref("RESOURCE_ID"));
        assertEquals("BV21 AMB", pref("REG_NO"));
        assertEquals("Amelia Hart", pref("DRIVER_NAME"));
        assertTrue(PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).getBoolean("IS_LOGGEDIN", false));
        assertTrue(PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).getBoolean("IS_LOGGEDIN_DEVICE", false));
        // The staff page address is kept in FastSave; the offline login in OfficeScreensTest opens
        // the staff page on the address stored at login.
        assertEquals("https://dispatch.brightvale.example/v2/dashboard/manage-duty/staff",
                FastSave.getInstance().getString("LOGGEDIN_STAFF_URL", null));
    }

    @Test
    public void wrongPasswordShowsTheBackendsMessage() {
        LoginActivity login = logIn("Brightvale", "amelia", "wrong");
        assertEquals("Invalid username or password", waitForValue(() -> snackbar(login)));
        // A refused login starts nothing and stores no driver id.
        assertNull(nextStarted(login));
        assertNull(pref("DRIVER_ID"));
    }

    @Test
    public void anEmptyFieldIsNamedAndNothingIsSent() {
        // With an office but no user name or password, the user name is the field named.
        LoginActivity login = logIn("Brightvale", "", "");
        assertEquals("Please enter user name", waitForValue(() -> snackbar(login)));
        Dialog progress = ShadowDialog.getLatestDialog();
        // No dialog at all shows that validation stopped before any request was made.
        assertNull("no request, so no loading dialog", progress);

        // With no office, the office is named although the password is empty too.
        LoginActivity noOffice = logIn("", "amelia", "");
        assertEquals("Please enter office name", waitForValue(() -> snackbar(noOffice)));
        // A password of one space counts as empty.
        LoginActivity noPassword = logIn("Brightvale", "amelia", " ");
        assertEquals("Please enter password", waitForValue(() -> snackbar(noPassword)));
        assertNull(ShadowDialog.getLatestDialog());
    }
}
