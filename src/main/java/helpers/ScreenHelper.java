package helpers;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import app.utils.AppUtilsKt;
import utils.BundleStartsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The screen helpers as the Java screens call them. The trailing int of startActivity is the
 * callers' default-argument mask; the defaults are the values the callers pass.
 */
public final class ScreenHelper {
    private ScreenHelper() {
    }

    /**
     * Starts cls with the extras that bundle puts in; finish closes the calling screen. Non-zero
     * enterAnim/exitAnim are the transition played.
     */
    @SuppressWarnings("unchecked")
    public static void startActivity(Activity activity, Class<?> cls, boolean finish, int enterAnim, int exitAnim,
                                     Function1<? super Bundle, Unit> bundle, int mask) {
        // mask is not read: every argument is used as passed, and a null bundle starts cls with no
        // extras. The cast only narrows the generic type, which erasure leaves unchecked at run
        // time.
        BundleStartsKt.startActivity(activity, cls, finish, enterAnim, exitAnim, (Function1<Bundle, Unit>) bundle);
    }

    /** Shows the message in a snackbar on the given view. */
    public static void showMessage(View view, String message) {
        AppUtilsKt.showMessage(view, message);
    }

    public static void showToast(Context context, Activity activity, String message, int duration) {
        // duration is handed on as given.
        AppUtilsKt.showToast(context, activity, message, duration);
    }
}
