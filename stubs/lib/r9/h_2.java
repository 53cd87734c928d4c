// Stand-in for an obfuscated name of kotlin.text.StringsKt (R8 output kept in the app): `m` is
// equals$default, handing on to the real StringsKt.equals.
package r9;

import kotlin.text.StringsKt;

public final class h_2 {
    private h_2() {
    }

    /** Bit 2 of mask leaves ignoreCase at its default, false. */
    public static boolean m(String first, String second, boolean ignoreCase, int mask) {
        return StringsKt.equals(first, second, (mask & 2) != 0 ? false : ignoreCase);
    }
}
