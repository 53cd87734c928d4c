package app.transport;

import android.content.Context;

import inject.Provider;

public final class SchedulerFactory implements Provider {
    public final Provider<Context> contextProvider;
    public final Provider<CreationContextDependencies> creationContextProvider;

    public SchedulerFactory(Provider<Context> contextProvider, Provider<CreationContextDependencies> creationContextProvider) {
        this.contextProvider = contextProvider;
        this.creationContextProvider = creationContextProvider;
    }

    @Override
    public Object get() {
        // Both providers are called on every get, so each call builds a new SchedulerImpl.
        Context context = contextProvider.get();
        Object creationContext = creationContextProvider.get();
        CreationContextDependencies creationContextDependencies = (CreationContextDependencies) creationContext;

        return new SchedulerImpl(context, creationContextDependencies);
    }
}
