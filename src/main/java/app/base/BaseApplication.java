/*
 * Application base that lazily creates AppComponent through Hilt's ApplicationComponentManager and
 * runs application injection during onCreate.
 */
package app.base;

import android.app.Application;

import com.velvito.ambulance.dispatch.MyApplication;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class BaseApplication extends Application implements GeneratedComponentManager<Object> {

    /**
     * The supplier runs when the manager first needs the component, building AppComponent around a
     * context module for this application.
     */
    public final ApplicationComponentManager applicationComponentManager = new ApplicationComponentManager(new ComponentSupplier() {
        @Override
        public Object get() {
            return new AppComponent(new ApplicationContextModule(BaseApplication.this));
        }

    });

    @Override
    public final Object generatedComponent() {
        return this.applicationComponentManager.generatedComponent();
    }

    /**
     * Injection runs before super.onCreate; the cast assumes the concrete application is
     * MyApplication, otherwise ClassCastException.
     */
    @Override
    public void onCreate() {
        ((ApplicationInjector) this.generatedComponent()).injectApplication((MyApplication) this);
        super.onCreate();
    }
}
