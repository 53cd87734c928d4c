package viewmodel;

import androidx.lifecycle.f0_2;
import androidx.lifecycle.h0_2;

/**
 * Builds a view model from the saved-state handle supplied for it.
 */
public interface ViewModelCreator<T extends h0_2> {
    T create(f0_2 savedStateHandle);
}
