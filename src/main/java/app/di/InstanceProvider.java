/*
 * Provider that returns the value given at construction on every get, including null.
 */
package app.di;

import javax.inject.Provider;

public final class InstanceProvider<T> implements Provider<T> {
    public final T value;

    public InstanceProvider(T value) {
        this.value = value;
    }

    @Override
    public T get() {
        return this.value;
    }
}
