// Stand-in for androidx.lifecycle.Observer under a minified name
// (androidx.lifecycle.a0_2); the one class that implements it (AutoClearedValueObserver) lost its
// onChanged, so only the type is kept.
package androidx.lifecycle;

/**
 * Declares no onChanged, unlike androidx.lifecycle.Observer.
 */
public interface a0_2<T> {
}
