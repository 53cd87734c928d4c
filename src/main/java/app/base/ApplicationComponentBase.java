package app.base;

import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager;
import dagger.hilt.internal.GeneratedComponent;

/**
 * Base for the application component: injects the application and supplies the retained component
 * builder.
 */
public abstract class ApplicationComponentBase implements
        ApplicationInjector,
        ActivityRetainedComponentManager.ActivityRetainedComponentBuilderEntryPoint, GeneratedComponent {
    public ApplicationComponentBase() {
    }

}
