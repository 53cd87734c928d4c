package viewmodel;

import android.os.Bundle;

import androidx.lifecycle.AbstractSavedStateViewModelFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.savedstate.SavedStateRegistryOwner;

import javax.inject.Provider;

import java.util.Map;

/**
 * Keeps the view-model store and a map of creator providers keyed by string, alongside the owner
 * and default arguments passed to the base class.
 */
public final class SavedStateViewModelFactory extends AbstractSavedStateViewModelFactory {
    public final androidx.lifecycle.SavedStateViewModelFactory store;
    public final Map<String, Provider<ViewModelCreator<? extends ViewModel>>> creators;

    public SavedStateViewModelFactory(
            SavedStateRegistryOwner owner,
            Bundle defaultArgs,
            androidx.lifecycle.SavedStateViewModelFactory store,
            Map<String, Provider<ViewModelCreator<? extends ViewModel>>> creators
    ) {
        super(owner, defaultArgs);
        this.store = store;
        this.creators = creators;
    }

    /**
     * Builds the view model from its creator when the map has one; any other class comes from the
     * plain saved-state factory.
     */
    @Override
    @SuppressWarnings("unchecked")
    protected <T extends ViewModel> T create(String key, Class<T> modelClass, SavedStateHandle handle) {
        Provider<ViewModelCreator<? extends ViewModel>> creator = creators.get(modelClass.getName());
        if (creator == null) {
            return store.create(key, modelClass);
        }
        return (T) creator.get().create(handle);
    }
}
