// Stand-in for an obfuscated name of kotlin.jvm.functions.Function1 (R8 output kept in the job-row
// and walk-around callbacks); being a Function1, an implementation is accepted wherever Kotlin's is.
package j9;

public interface Function1<P1, R> extends kotlin.jvm.functions.Function1<P1, R> {
}
