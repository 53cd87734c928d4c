package viewmodel;

import android.os.Bundle;

import androidx.lifecycle.AbstractSavedStateViewModelFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.SavedStateViewModelFactory;
import androidx.lifecycle.ViewModel;
import androidx.savedstate.SavedStateRegistryOwner;

import javax.inject.Provider;

import java.util.Map;

/**
 * Keeps the plain saved-state factory and a map of creator providers keyed by class name,
 * alongside the owner and default arguments passed to the base class.
 */
public final class HiltViewModelFactory extends AbstractSavedStateViewModelFactory {
    public final SavedStateViewModelFactory delegateFactory;
    public final Map<String, Provider<ViewModelAssistedFactory<? extends ViewModel>>> creators;

    public HiltViewModelFactory(
            SavedStateRegistryOwner owner,
            Bundle defaultArgs,
            SavedStateViewModelFactory delegateFactory,
            Map<String, Provider<ViewModelAssistedFactory<? extends ViewModel>>> creators
    ) {
        // The base class builds each SavedStateHandle from owner and defaultArgs.
        super(owner, defaultArgs);
        this.delegateFactory = delegateFactory;
        this.creators = creators;
    }

    /**
     * Builds the view model from its creator when the map has one; any other class comes from the
     * plain saved-state factory.
     */
    @Override
    @SuppressWarnings("unchecked")
    protected <T extends ViewModel> T create(String key, Class<T> modelClass, SavedStateHandle handle) {
        // The key is Class.getName, so a nested class is looked up as "Outer$Inner"; the map must
        // use that form.
        Provider<ViewModelAssistedFactory<? extends ViewModel>> creator = creators.get(modelClass.getName());
        if (creator == null) {
            // Without a creator, the handle goes unused; the plain factory builds the model
            // itself.
            return delegateFactory.create(key, modelClass);
        }
        // The unchecked cast depends on each entry building its own class; a wrong entry fails
        // with ClassCastException at the caller.
        return (T) creator.get().create(handle);
    }
}
