// Stand-in for an obfuscated name of kotlin.jvm.internal.Lambda (R8 output kept in the booking
// toggle handlers).
package k9;

import kotlin.jvm.internal.Lambda;

public abstract class f_2 extends Lambda {
    public f_2(int arity) {
        super(arity);
    }
}
