// Stand-in for another obfuscated name of kotlin.jvm.functions.Function1 (R8 output kept in the
// feedback-link bundle writer).
package functions;

public interface SingleArgFunction<P1, R> extends kotlin.jvm.functions.Function1<P1, R> {
}
