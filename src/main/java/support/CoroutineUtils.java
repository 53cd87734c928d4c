package support;

import android.content.Context;

/**
 * The settings writer as the accept/reject observer calls it.
 */
public final class CoroutineUtils {
    private CoroutineUtils() {
    }

    public static void saveValue(Context context, String key, String value) {
        helpers.CoroutineUtils.saveString(context, key, value);
    }
}
