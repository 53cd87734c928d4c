/*
 * Builds one of six view models from an ApiRepository and a NetworkHelper. The id given at
 * construction decides the class in create. Each create call asks both providers for an instance
 * and passes them to that view model's constructor, and the SavedStateHandle is not used.
 */
package addbooking;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.velvito.ambulance.dispatch.ui.activity.addNewBooking.AddBookingViewModel;
import com.velvito.ambulance.dispatch.ui.activity.changepassword.ChangePasswordViewModel;
import com.velvito.ambulance.dispatch.ui.activity.fenveRiaRecord.FenveRiaViewModel;
import com.velvito.ambulance.dispatch.ui.activity.forms.FormViewModel;
import com.velvito.ambulance.dispatch.ui.activity.mainactivity.MainViewModel;
import com.velvito.ambulance.dispatch.ui.activity.aldenix.AldenixViewModel;

import api.ApiRepository;
import network.NetworkHelper;
import javax.inject.Provider;
import viewmodel.ViewModelAssistedFactory;

// Creates the view model selected by viewModelId from the same two providers.
public final class ViewModelFactory implements ViewModelAssistedFactory {
    public final Provider<ApiRepository> repoProvider;
    public final Provider<NetworkHelper> networkHelperProvider;
    /**
     * Read only by create; it does not change which providers are stored.
     */
    public final int viewModelId;

    public ViewModelFactory(Provider<ApiRepository> repoProvider, Provider<NetworkHelper> networkHelperProvider, int viewModelId) {
        this.viewModelId = viewModelId;
        // Every branch, including the default, stores the two providers as given, so the stored
        // state is the same for any id.
        switch (viewModelId) {
            case 1:
                this.repoProvider = repoProvider;
                this.networkHelperProvider = networkHelperProvider;
                break;
            case 2:
                this.repoProvider = repoProvider;
                this.networkHelperProvider = networkHelperProvider;
                break;
            case 3:
                this.repoProvider = repoProvider;
                this.networkHelperProvider = networkHelperProvider;
                break;
            case 4:
                this.repoProvider = repoProvider;
                this.networkHelperProvider = networkHelperProvider;
                break;
            case 5:
                this.repoProvider = repoProvider;
                this.networkHelperProvider = networkHelperProvider;
                break;
            default:
                this.repoProvider = repoProvider;
                this.networkHelperProvider = networkHelperProvider;
                break;
        }
    }

    @Override
    public ViewModel create(SavedStateHandle savedStateHandle) {
        // Id 0 builds AddBookingViewModel and 4 builds MainViewModel; 5 and any other unlisted id
        // fall through to AldenixViewModel, so an unknown id never fails here.
        switch (this.viewModelId) {
            case 0:
                // Both providers are queried when create runs, not in the constructor, so get is
                // called once for each view model built.
                return new AddBookingViewModel(this.repoProvider.get(), this.networkHelperProvider.get());
            case 1:
                return new ChangePasswordViewModel(this.repoProvider.get(), this.networkHelperProvider.get());
            case 2:
                return new FenveRiaViewModel(this.repoProvider.get(), this.networkHelperProvider.get());
            case 3:
                return new FormViewModel(this.repoProvider.get(), this.networkHelperProvider.get());
            case 4:
                return new MainViewModel(this.repoProvider.get(), this.networkHelperProvider.get());
            default:
                // Any id other than 0 to 4, negative ones included, builds an AldenixViewModel.
                return new AldenixViewModel(this.repoProvider.get(), this.networkHelperProvider.get());
        }
    }
}
