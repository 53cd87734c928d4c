package helpers;

import android.content.Context;

import app.utils.PreferencesKt;

/**
 * The saved settings (the default shared preferences) as the Java screens, the main screen and the
 * location service read and write them. getPreference(context, key, defaultValue, mask) is the Java
 * form of a Kotlin function whose defaultValue (mask bit 2) is optional and then null.
 */
public final class PreferenceUtils {
    private PreferenceUtils() {
    }

    /** The saved text under key, or null. */
    public static String getString(Context context, String key) {
        // A null default, so an unsaved key gives null.
        return PreferencesKt.getPreference(context, key, null);
    }

    /**
     * defaultValue is returned when nothing is saved under key.
     */
    public static String getString(Context context, String key, String defaultValue) {
        return PreferencesKt.getPreference(context, key, defaultValue);
    }

    public static void saveString(Context context, String key, String value) {
        PreferencesKt.putString(context, key, value);
    }

    public static boolean getBoolean(Context context, String key, boolean defaultValue) {
        return PreferencesKt.getBoolean(context, key, defaultValue);
    }

    public static void saveBoolean(Context context, String key, boolean value) {
        PreferencesKt.putBoolean(context, key, value);
    }

    /** Whatever is saved under key, of any type, or defaultValue (null when mask has bit 2). */
    public static Object getPreference(Context context, String key, Object defaultValue, int mask) {
        // A saved value is returned whatever mask says; mask only picks the fallback.
        Object value = PreferencesKt.getValue(context, key);
        if (value != null) return value;
        // E.g. mask 2 with defaultValue "x" gives null, mask 0 gives "x".
        return (mask & 2) != 0 ? null : defaultValue;
    }
}
