package helper;

import android.content.Context;

import helpers.CoroutineUtils;

/** The saved settings (helpers.CoroutineUtils) under the name the undo step reads them by. */
public final class PreferenceHelper {
    private PreferenceHelper() {
    }

    public static Object getValue(Context context, String key, Object defaultValue, int mask) {
        return CoroutineUtils.getPreference(context, key, defaultValue, mask);
    }
}
