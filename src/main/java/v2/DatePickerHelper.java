package v2;

import android.view.View;

import app.utils.AppUtilsKt;

/**
 * The screens' shared UI helpers under the name the booking observers use.
 */
public final class DatePickerHelper {
    private DatePickerHelper() {
    }

    /** Shows the message in a snackbar on the given view. */
    public static void showMessage(View view, String message) {
        AppUtilsKt.showMessage(view, message);
    }
}
