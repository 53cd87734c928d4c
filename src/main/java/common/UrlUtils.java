package common;

/** Joins two strings (the app's R8 build outlined this concatenation into a helper). */
public final class UrlUtils {
    private UrlUtils() {
    }

    public static String concat(String first, String second) {
        return first + second;
    }
}
