// Stand-in for a made-up name of kotlin.jvm.functions.Function0 (decompiled screens): it is
// kotlin's Function0, so these lambdas go where that is taken.
package function;

public interface Function0<R> extends kotlin.jvm.functions.Function0<R> {
}
