// Stand-in for an obfuscated name of kotlin.jvm.internal.Lambda (R8 output kept in the job-row and
// walk-around callbacks).
package k9;

public abstract class Lambda<R> extends kotlin.jvm.internal.Lambda<R> {
    public Lambda(int arity) {
        super(arity);
    }
}
