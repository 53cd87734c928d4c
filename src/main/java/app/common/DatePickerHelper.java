package app.common;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The screen helpers under the names the fault-report and completed-job screens call them.
 */
public final class DatePickerHelper {
    private DatePickerHelper() {
    }

    public static void openActivity(Activity activity, Class<?> cls, boolean finish, int enterAnim, int exitAnim,
                                    Function1<? super Bundle, Unit> bundle, int mask) {
        helpers.DatePickerHelper.startActivity(activity, cls, finish, enterAnim, exitAnim, bundle, mask);
    }

    public static void showMessage(View view, String message) {
        helpers.DatePickerHelper.showMessage(view, message);
    }
}
