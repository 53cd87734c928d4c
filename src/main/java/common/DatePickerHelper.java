package common;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The screen helpers (helpers.DatePickerHelper) under the names the walk-around and job screens
 * call them; showMessage with a context is the toast form.
 */
public final class DatePickerHelper {
    private DatePickerHelper() {
    }

    public static void startActivity(Activity activity, Class<?> cls, boolean finish, int enterAnim, int exitAnim,
                                     Function1<? super Bundle, Unit> bundle, int mask) {
        helpers.DatePickerHelper.startActivity(activity, cls, finish, enterAnim, exitAnim, bundle, mask);
    }

    public static void showToast(Context context, Activity activity, String message, int duration) {
        helpers.DatePickerHelper.showToast(context, activity, message, duration);
    }

    public static void showMessage(Context context, Activity activity, String message, int duration) {
        helpers.DatePickerHelper.showToast(context, activity, message, duration);
    }

    public static void showSnackbar(View view, String message) {
        helpers.DatePickerHelper.showSnackbar(view, message);
    }
}
