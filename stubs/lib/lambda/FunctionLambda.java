// Stand-in for an obfuscated name of kotlin.jvm.internal.Lambda (R8 output kept in the bundle
// writers of the accept-reject screen).
package lambda;

public abstract class FunctionLambda<R> extends kotlin.jvm.internal.Lambda<R> {
    public FunctionLambda(int arity) {
        super(arity);
    }
}
