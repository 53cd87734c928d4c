/*
 * Abstract base that ViewModelComponent extends, joining Hilt's activity component type with the
 * view model injection entry points.
 */
package app.base;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.internal.GeneratedComponent;

public abstract class ActivityInjector implements ViewModelInjector, DefaultViewModelFactories.ActivityEntryPoint, GeneratedComponent, ActivityComponent {
    public ActivityInjector() {
    }
}
