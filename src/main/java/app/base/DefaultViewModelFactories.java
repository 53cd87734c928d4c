package app.base;

import androidx.lifecycle.ViewModelProvider;

import java.util.Set;

/**
 * What an activity component hands its activities: their default view model factories.
 */
public final class DefaultViewModelFactories {
    /**
     * It has no instances; the class only holds the nested interface.
     */
    private DefaultViewModelFactories() {
    }

    public interface ActivityEntryPoint {
        /**
         * A set, so duplicate factories collapse into one entry.
         */
        Set<ViewModelProvider.Factory> getActivityViewModelFactory();
    }
}
