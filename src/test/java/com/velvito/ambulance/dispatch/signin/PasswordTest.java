/*
 * Drives the forgot-password and change-password screens under Robolectric the way a user reaches
 * them: build LoginActivity, tap its link, then build the target activity from the intent the
 * login screen started. Each helper fills the form and taps the submit button, and each test then
 * waits until a snackbar text, a finishing screen or a next-started intent appears before
 * asserting. The change-password tests log amelia in first, and the successful one then logs in
 * twice more in the same test to show that the new password replaced the old one.
 */
package com.velvito.ambulance.dispatch.signin;

import static com.velvito.ambulance.dispatch.signin.Screens.*;
import static org.junit.Assert.*;

import com.velvito.ambulance.dispatch.BackendRule;
import com.velvito.ambulance.dispatch.R;
import com.velvito.ambulance.dispatch.ui.activity.changepassword.ChangePasswordActivity;
import com.velvito.ambulance.dispatch.ui.activity.forgotpassword.ForgotPasswordActivity;
import com.velvito.ambulance.dispatch.ui.activity.login.LoginActivity;
import com.velvito.ambulance.dispatch.ui.activity.mainactivity.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Forgot password and change password, each opened from the login screen's links. */
@RunWith(RobolectricTestRunner.class)
public class PasswordTest {
    @Rule
    public BackendRule backend = new BackendRule();

    private ForgotPasswordActivity forgotPassword(String email) {
        // The forgot-password form has no office field, so the office name is stored in default
        // shared preferences before any screen is built; changePassword types it into etOfficeName
        // instead.
        setPref("OFFICE_NAME", "Brightvale");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.tvForgotPassword).performClick();
        // Under Robolectric the click only records the started intent and does not launch the
        // activity, so the screen is built here from that intent, which keeps any extras the login
        // screen put on it.
        ForgotPasswordActivity screen = Robolectric.buildActivity(ForgotPasswordActivity.class, nextStarted(login)).setup().get();
        type(screen, R.id.etUserEmail, email);
        screen.findViewById(R.id.btnForgotPassword).performClick();
        return screen;
    }

    @Test
    public void aKnownEmailGetsTheBackendsAnswer() {
        ForgotPasswordActivity screen = forgotPassword("amelia.hart@brightvale.example");
        assertEquals("Password reset instructions have been sent to amelia.hart@brightvale.example",
                waitForValue(() -> snackbar(screen)));
    }

    @Test
    public void anUnknownEmailGetsItsError() {
        ForgotPasswordActivity screen = forgotPassword("nobody@brightvale.example");
        assertEquals("No account found for nobody@brightvale.example", waitForValue(() -> snackbar(screen)));
        // A failed lookup must not finish the screen; the user stays on it with the message.
        assertFalse(screen.isFinishing());
    }

    @Test
    public void anInvalidEmailIsRefusedOnTheScreen() {
        ForgotPasswordActivity screen = forgotPassword("amelia.hart");
        // The text has no "@" or domain, so the expected message is a format error rather than the
        // "No account found" reply that a well-formed unknown address gets.
        assertEquals("Please enter valid email address", waitForValue(() -> snackbar(screen)));
    }

    private ChangePasswordActivity changePassword(String user, String oldPassword, String newPassword, String confirm) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.tvChangePassword).performClick();
        ChangePasswordActivity screen = Robolectric.buildActivity(ChangePasswordActivity.class, nextStarted(login)).setup().get();
        type(screen, R.id.etOfficeName, "Brightvale");
        type(screen, R.id.etUserName, user);
        type(screen, R.id.etOldPassword, oldPassword);
        type(screen, R.id.etNewPassword, newPassword);
        type(screen, R.id.etConfirmPassword, confirm);
        screen.findViewById(R.id.btnChangePassword).performClick();
        return screen;
    }

    @Test
    public void theNewPasswordWorksAtTheNextLoginAndTheOldOneNoLonger() {
        // logInAmelia waits until login has started its next screen, so amelia's session is stored
        // before the change-password form is submitted.
        logInAmelia();
        ChangePasswordActivity screen = changePassword("amelia", "amelia-101", "amelia-new", "amelia-new");
        // Success finishes the screen and reports itself in a toast, so the test waits for
        // isFinishing before it reads the latest toast; reading it earlier could find no toast
        // yet.
        waitFor(screen::isFinishing);
        assertEquals("Password changed successfully", ShadowToast.getTextOfLatestToast());

        // Both logins run in the same test after the change, so the old password being refused
        // shows the change was stored and not only reported.
        LoginActivity old = logIn("Brightvale", "amelia", "amelia-101");
        assertEquals("Invalid username or password", waitForValue(() -> snackbar(old)));
        LoginActivity renewed = logIn("Brightvale", "amelia", "amelia-new");
        // A successful login is recognised by the class name of the activity it starts next,
        // MainActivity.
        assertEquals(MainActivity.class.getName(), waitForValue(() -> nextStarted(renewed)).getComponent().getClassName());
    }

    @Test
    public void aWrongOldPasswordOrAMismatchKeepsTheScreenWithItsMessage() {
        logInAmelia();
        ChangePasswordActivity wrongOld = changePassword("amelia", "nope", "amelia-new", "amelia-new");
        assertEquals("Old password is incorrect", waitForValue(() -> snackbar(wrongOld)));
        assertFalse(wrongOld.isFinishing());
        // The second attempt gives the correct old password, so the only cause left for the
        // message is the confirm field that differs from the new password.
        ChangePasswordActivity mismatch = changePassword("amelia", "amelia-101", "amelia-new", "amelia-other");
        assertEquals("New password and confirm password must be same", waitForValue(() -> snackbar(mismatch)));
    }
}
