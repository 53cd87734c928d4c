// Stand-in for androidx.lifecycle.Observer under the name R8 gave it in the shipped app
// (androidx.lifecycle.a0_2); the one class that implements it (AutoClearedValueObserver) lost its
// onChanged, so only the type is kept.
package androidx.lifecycle;

public interface a0_2<T> {
}
