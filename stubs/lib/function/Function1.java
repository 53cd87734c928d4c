// Stand-in for a made-up name of kotlin.jvm.functions.Function1 (decompiled screens): it is
// kotlin's Function1, so these lambdas go where that is taken.
package function;

public interface Function1<P1, R> extends kotlin.jvm.functions.Function1<P1, R> {
}
