package com.velvito.ambulance.dispatch.signin;

import static org.robolectric.Shadows.shadowOf;
import com.velvito.ambulance.dispatch.Steps;

import android.app.Activity;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.widget.TextView;

import com.velvito.ambulance.dispatch.R;
import com.velvito.ambulance.dispatch.ui.activity.login.LoginActivity;

import java.util.function.Supplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** What the sign-in and office-screen tests do as a user: type, tap, wait for the answer, read it. */
final class Screens extends Steps {
    /**
     * This class only holds static helpers and is never instantiated.
     */
    private Screens() {
    }

    /**
     * The value is kept in an array because a lambda cannot assign a local. Each poll calls the
     * supplier once, and the first non-null result is returned as it was. This matters for
     * nextStarted, which consumes the intent it returns.
     */
    static <T> T waitForValue(Supplier<T> value) {
        Object[] holder = new Object[1];
        waitFor(() -> (holder[0] = value.get()) != null);
        @SuppressWarnings("unchecked") T result = (T) holder[0];
        return result;
    }

    /**
     * setText sets the text directly, without key events.
     */
    static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    /** The text of the snackbar shown on the screen, or null. */
    static String snackbar(Activity activity) {
        return snackbarText(activity.getWindow().getDecorView());
    }

    /**
     * Returns null when no activity was started. Each started intent is returned only once.
     */
    static Intent nextStarted(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    static String pref(String key) {
        return PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).getString(key, null);
    }

    static void setPref(String key, String value) {
        // commit writes synchronously, so a screen built afterwards reads the value.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putString(key, value).commit();
    }

    /** Opens the login screen, types the three fields and taps Login. */
    static LoginActivity logIn(String office, String user, String password) {
        // Each call builds a fresh login screen, so earlier attempts leave no typed text behind.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.etOfficeName, office);
        type(login, R.id.etUserName, user);
        type(login, R.id.etPassword, password);
        login.findViewById(R.id.btnLogin).performClick();
        return login;
    }

    /** Logs amelia in and waits until the next screen is started; her session is then stored. */
    static Intent logInAmelia() {
        LoginActivity login = logIn("Brightvale", "amelia", "amelia-101");
        return waitForValue(() -> nextStarted(login));
    }
}
