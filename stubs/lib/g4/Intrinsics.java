package g4;

/**
 * Stand-in for another obfuscated name of Kotlin's kotlin.jvm.internal.Intrinsics, called under
 * both its real member names and short ones; each member hands on to the real one.
 */
public final class Intrinsics {
    private Intrinsics() {
    }

    public static boolean areEqual(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    public static void checkNotNull(Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(value);
    }

    public static void checkNotNullExpressionValue(Object value, String expression) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkNotNullParameter(Object value, String paramName) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void f(Object value, String expression) {
        checkNotNullExpressionValue(value, expression);
    }

    public static void g(Object value, String paramName) {
        checkNotNullParameter(value, paramName);
    }
}
