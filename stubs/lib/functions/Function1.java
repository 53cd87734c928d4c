// Stand-in for an obfuscated name of kotlin.jvm.functions.Function1 (R8 output kept in the bundle
// writers); being a Function1, an implementation is accepted wherever Kotlin's is.
package functions;

public interface Function1<P1, R> extends kotlin.jvm.functions.Function1<P1, R> {
}
