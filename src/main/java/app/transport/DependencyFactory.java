package app.transport;

import android.content.Context;

import inject.Provider;
import storage.DatabaseHelper;
import time.Clock;

public final class DependencyFactory implements Provider {
    public final int selector;
    public final Provider<Context> firstProvider;
    public final Provider<Clock> secondProvider;
    public final Provider<Clock> thirdProvider;

    public DependencyFactory(Provider firstProvider, Provider secondProvider, Provider thirdProvider, int selector) {
        this.selector = selector;

        // Both branches store the same providers, so the selector only matters in get().
        if (selector != 1) {
            this.firstProvider = firstProvider;
            this.secondProvider = secondProvider;
            this.thirdProvider = thirdProvider;
        } else {
            this.firstProvider = firstProvider;
            this.secondProvider = secondProvider;
            this.thirdProvider = thirdProvider;
        }
    }

    // selector 0 builds the creation-context dependencies, any other value the database helper
    public final Object get() {
        Object selectedResult;
        if (selector == 0) {
            // The three providers are always called in order, first, second, third, before the
            // object is built.
            selectedResult = firstProvider.get();
            Object secondResult = secondProvider.get();
            Object thirdResult = thirdProvider.get();
            selectedResult = (Object) new CreationContextDependencies((Context) selectedResult, (Clock) secondResult, (Clock) thirdResult);
        } else {
            // Here the values are cast to Context, String and Integer. Another type throws
            // ClassCastException, and a null Integer throws NullPointerException when unboxed.
            selectedResult = firstProvider.get();
            Object secondResult = secondProvider.get();
            Object thirdResult = thirdProvider.get();
            selectedResult = (Object) new DatabaseHelper((Context) selectedResult, (String) secondResult, ((Integer) thirdResult).intValue());
        }

        return selectedResult;
    }
}
