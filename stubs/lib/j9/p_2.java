// Stand-in for an obfuscated name of kotlin.jvm.functions.Function2 (R8 output kept in the booking
// toggle handlers, which implement it by `d`): invoke hands on to d.
package j9;

import kotlin.jvm.functions.Function2;

public interface p_2 extends Function2 {
    Object d(Object first, Object second);

    @Override
    default Object invoke(Object first, Object second) {
        return d(first, second);
    }
}
