// Stand-in for Kotlin's kotlin.jvm.internal.Intrinsics under the name the app's R8 build gave it
// (runtime.Checks), with the members the app calls; each hands on to the real one.
package runtime;

import kotlin.jvm.internal.Intrinsics;

public final class Checks {
    private Checks() {
    }

    public static void checkNotNullParameter(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}
