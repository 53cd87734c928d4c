package app.base;

import app.base.ActivityRetainedComponent;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponent;

/**
 * Base for the retained component, which must be able to hand out an activity component builder.
 */
public abstract class ActivityRetainedBase implements ActivityRetainedComponent, ActivityComponentManager.ActivityComponentBuilderEntryPoint, GeneratedComponent {
    public ActivityRetainedBase() {
    }
}
