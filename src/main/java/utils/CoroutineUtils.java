package utils;

import android.content.Context;

/**
 * The saved settings (the default shared preferences) under the names the calendar and scanner
 * screens read them: getPref / getPreference(context, key, defaultValue, mask) are the Java form of
 * a Kotlin function whose defaultValue (mask bit 2) is optional and then null.
 */
public final class CoroutineUtils {
    private CoroutineUtils() {
    }

    /** Whatever is saved under key, of any type, or defaultValue (null when mask has bit 2). */
    public static Object getPref(Context context, String key, Object defaultValue, int mask) {
        return helpers.CoroutineUtils.getPreference(context, key, defaultValue, mask);
    }

    public static Object getPreference(Context context, String key, Object defaultValue, int mask) {
        return getPref(context, key, defaultValue, mask);
    }
}
