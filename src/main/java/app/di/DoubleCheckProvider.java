/*
 * Wraps another provider so that the first result its get returns is cached, using double-checked
 * locking. Later calls need only one volatile read. The delegate is dropped once a value is
 * stored.
 */
package app.di;

import javax.inject.Provider;

public final class DoubleCheckProvider<T> implements Provider<T> {
    /**
     * Sentinel compared by identity, so a null returned by the delegate still counts as a stored
     * value and is cached.
     */
    public static final Object UNINITIALIZED = new Object();
    public volatile Provider<T> delegate;
    public volatile Object instance = UNINITIALIZED;

    public DoubleCheckProvider(Provider<T> provider) {
        this.delegate = provider;
    }

    @Override
    public T get() {
        // Fast path: once a value is stored, no lock is taken.
        Object result = this.instance;
        Object uninitialized = UNINITIALIZED;
        if (result == uninitialized) {
            synchronized (this) {
                result = this.instance;
                if (result == uninitialized) {
                    result = this.delegate.get();
                    // If the delegate re-entered get on this thread, the inner call has already
                    // stored a value. A different result throws; the same object passes.
                    reentrantCheck(this.instance, result);
                    this.instance = result;
                    // The delegate is never read again once instance holds a value, so releasing
                    // it lets it be collected.
                    this.delegate = null;
                }
            }
        }
        return (T) result;
    }

    public static Object reentrantCheck(Object currentInstance, Object newInstance) {
        if ((currentInstance != UNINITIALIZED) && (currentInstance != newInstance)) {
            throw new IllegalStateException("Scoped provider was invoked recursively returning different results: " + currentInstance + " & " + newInstance + ". This is likely due to a circular dependency.");
        }
        return newInstance;
    }
}
