// Stand-in for an obfuscated name of kotlin.Unit (R8 output kept in the booking toggle handlers):
// `a` is Unit.INSTANCE.
package a9;

import kotlin.Unit;

public final class l_2 {
    public static final Unit a = Unit.INSTANCE;

    private l_2() {
    }
}
