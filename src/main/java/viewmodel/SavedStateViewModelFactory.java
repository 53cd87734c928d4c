package viewmodel;

import android.os.Bundle;

import androidx.lifecycle.g0_2;
import androidx.lifecycle.h0_2;
import androidx.savedstate.c_2;

import java.util.Map;

/**
 * Keeps the view-model store and a map of creator providers keyed by string, alongside the owner
 * and default arguments passed to the base class.
 */
public final class SavedStateViewModelFactory extends androidx.lifecycle.a_2 {
    public final g0_2 store;
    public final Map<String, z8.a_2<ViewModelCreator<? extends h0_2>>> creators;

    public SavedStateViewModelFactory(
            c_2 owner,
            Bundle defaultArgs,
            g0_2 store,
            Map<String, z8.a_2<ViewModelCreator<? extends h0_2>>> creators
    ) {
        super(owner, defaultArgs);
        this.store = store;
        this.creators = creators;
    }
}
