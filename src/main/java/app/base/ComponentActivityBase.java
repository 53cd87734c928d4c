/*
 * Activity base that lazily creates its Hilt ActivityComponentManager, asks the resulting
 * component for the default view model factory, and runs activity injection in onCreate before the
 * superclass. The factory lookup goes through the entry point that ViewModelComponent implements.
 */
package app.base;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.EntryPoints;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import java.util.Set;

public abstract class ComponentActivityBase extends AppCompatActivity implements GeneratedComponentManager<Object> {
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();


    @Override
    public final Object generatedComponent() {
        // Double-checked creation under componentLock, with componentManager volatile, so
        // concurrent first calls share one manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        Set<ViewModelProvider.Factory> viewModelFactories = EntryPoints.get(this, DefaultViewModelFactories.ActivityEntryPoint.class).getActivityViewModelFactory();
        ViewModelProvider.Factory factory = null;
        // An empty set falls back to the superclass factory; two or more elements throw, and a
        // single null element throws.
        if (viewModelFactories.isEmpty()) {
        } else if (viewModelFactories.size() > 1) {
            throw new IllegalStateException("At most one default view model factory is expected. Found " + viewModelFactories);
        } else {
            factory = viewModelFactories.iterator().next();
            if (factory == null) {
                throw new IllegalStateException("Default view model factory must not be null.");
            }
        }

        if (factory != null) {
            return factory;
        }
        return super.getDefaultViewModelProviderFactory();
    }

    /**
     * Injection runs before super.onCreate; a subclass that is not a BaseActivity throws
     * ClassCastException at the cast.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        ((ViewModelInjector) this.generatedComponent()).injectActivity((BaseActivity) this);
        super.onCreate(savedInstanceState);
    }
}
