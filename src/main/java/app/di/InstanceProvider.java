package app.di;

import inject.ValueProvider;

/**
 * Returns the value it was given on every call, null included.
 */
public final class InstanceProvider<T> implements ValueProvider {
    public final T value;

    public InstanceProvider(T value) {
        this.value = value;
    }

    @Override
    public T get() {
        return this.value;
    }
}
