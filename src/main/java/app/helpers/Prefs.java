package app.helpers;

import android.content.Context;

import app.utils.AppUtilsKt;

/**
 * Reads a saved setting; the trailing int is the callers' default-argument mask.
 */
public final class Prefs {
    private Prefs() {
    }

    /** The text saved under key, or def when nothing is saved. */
    public static Object get(Context context, String key, Object def, int mask) {
        String value = AppUtilsKt.getStringPref(context, key);
        return value != null ? value : def;
    }
}
