package helpers;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import app.utils.AppUtilsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The screen helpers as the Java screens call them. The trailing int of the start calls is the
 * callers' default-argument mask; the defaults are the values the callers pass.
 */
public final class DatePickerHelper {
    private DatePickerHelper() {
    }

    /**
     * Starts cls with the extras that bundle puts in; finish closes the calling screen. Non-zero
     * enterAnim/exitAnim are the transition played.
     */
    public static void startActivity(Activity activity, Class<?> cls, boolean finish, int enterAnim, int exitAnim,
                                     Function1<? super Bundle, Unit> bundle, int mask) {
        Intent intent = new Intent(activity, cls);
        if (bundle != null) {
            Bundle extras = new Bundle();
            bundle.invoke(extras);
            intent.putExtras(extras);
        }
        activity.startActivity(intent);
        if (enterAnim != 0 || exitAnim != 0) {
            activity.overridePendingTransition(enterAnim, exitAnim);
        }
        if (finish) {
            activity.finish();
        }
    }

    public static void launchActivity(Activity activity, Class<?> cls, boolean finish, int enterAnim, int exitAnim,
                                      Function1<? super Bundle, Unit> bundle, int mask) {
        startActivity(activity, cls, finish, enterAnim, exitAnim, bundle, mask);
    }

    public static void showMessage(View view, String message) {
        AppUtilsKt.showMessage(view, message);
    }

    public static void showSnackbar(View view, String message) {
        showMessage(view, message);
    }

    public static void showToast(Context context, Activity activity, String message, int duration) {
        AppUtilsKt.showToast(context, activity, message, duration);
    }
}
