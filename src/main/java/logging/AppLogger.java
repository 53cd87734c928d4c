package logging;

import android.util.Log;

/**
 * The project's shared error log call: the message is appended to the given text.
 */
public final class AppLogger {
    private AppLogger() {
    }

    /**
     * Appends to the caller's builder, which keeps the message; logged at error level.
     */
    public static void log(StringBuilder builder, String message, String tag) {
        Log.e(tag, builder.append(message).toString());
    }

    public static void log(String tag, String message) {
        Log.e(tag, message);
    }
}
