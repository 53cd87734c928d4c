// Stand-in for an obfuscated name of kotlin.jvm.functions.Function2 (R8 output kept in the
// walk-around check's callbacks): it is kotlin's Function2, so the callbacks go where that is taken.
package j9;

public interface Function2<P1, P2, R> extends kotlin.jvm.functions.Function2<P1, P2, R> {
}
