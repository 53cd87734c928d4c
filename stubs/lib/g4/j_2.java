package g4;

import kotlin.jvm.internal.Intrinsics;

/**
 * Stand-in for an obfuscated name of Kotlin's kotlin.jvm.internal.Intrinsics, which the code calls
 * on many lines; each member hands on to the real one.
 */
public final class j_2 {
    private j_2() {
    }

    public static boolean b(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void e(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void f(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void g(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }
}
