package helpers;

import android.content.Context;

import app.utils.PreferencesKt;

/**
 * The saved settings (the default shared preferences) as the screens and the location service read and
 * write them. getPreference(context, key, defaultValue, mask) is the Java form of a Kotlin function whose
 * defaultValue (mask bit 2) is optional and then null.
 */
public final class CoroutineUtils {
    private CoroutineUtils() {
    }

    public static String getString(Context context, String key, String defaultValue) {
        return PreferencesKt.getPreference(context, key, defaultValue);
    }

    public static void saveString(Context context, String key, String value) {
        PreferencesKt.putString(context, key, value);
    }

    /** Whatever is saved under key, of any type, or defaultValue (null when mask has bit 2). */
    public static Object getPreference(Context context, String key, Object defaultValue, int mask) {
        Object value = PreferencesKt.getValue(context, key);
        if (value != null) return value;
        return (mask & 2) != 0 ? null : defaultValue;
    }

    public static Object getPreference$default(Context context, String key, Object defaultValue, int mask) {
        return getPreference(context, key, defaultValue, mask);
    }
}
