/*
 * Builds one of six view models, each taking an ApiRepository and a NetworkHelper, chosen by the
 * integer id fixed at construction. The constructor stores the two providers, and each create call
 * asks both providers for a value and passes them to the view model for that id.
 */
package app.dispatch.ui;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.SavedStateHandle;

import com.velvito.ambulance.dispatch.ui.activity.accepteRejectJob.AcceptRejectViewModel;
import com.velvito.ambulance.dispatch.ui.activity.calenderView.CalenderViewModel;
import com.velvito.ambulance.dispatch.ui.activity.completedJob.CompletedJobViewModel;
import com.velvito.ambulance.dispatch.ui.activity.forgotpassword.ForgotPasswordViewModel;
import com.velvito.ambulance.dispatch.ui.activity.login.LoginViewModel;
import com.velvito.ambulance.dispatch.ui.activity.mesageOffice.MessageViewModel;

import api.ApiRepository;
import network.NetworkHelper;
import javax.inject.Provider;
import viewmodel.ViewModelAssistedFactory;

public final class ViewModelFactory implements ViewModelAssistedFactory {
    /**
     * Selects the view model in create: 0 AcceptRejectViewModel, 1 CalenderViewModel, 2
     * CompletedJobViewModel, 3 ForgotPasswordViewModel, 4 LoginViewModel, and any other value,
     * such as 5 or -1, MessageViewModel.
     */
    public final int viewModelId;
    /**
     * Its get is called once per create.
     */
    public final Provider<ApiRepository> repositoryProvider;
    public final Provider<NetworkHelper> networkHelperProvider;

    public ViewModelFactory(Provider repositoryProvider, Provider networkHelperProvider, int viewModelId) {
        this.viewModelId = viewModelId;
        // Every branch, and the fall-through for ids outside 1 to 5, stores the same two
        // providers, so the id changes only what create builds.
        if (viewModelId != 1) {
            if (viewModelId != 2) {
                if (viewModelId != 3) {
                    if (viewModelId != 4) {
                        if (viewModelId != 5) {
                            this.repositoryProvider = repositoryProvider;
                            this.networkHelperProvider = networkHelperProvider;
                            return;
                        }
                        this.repositoryProvider = repositoryProvider;
                        this.networkHelperProvider = networkHelperProvider;
                        return;
                    }
                    this.repositoryProvider = repositoryProvider;
                    this.networkHelperProvider = networkHelperProvider;
                    return;
                }
                this.repositoryProvider = repositoryProvider;
                this.networkHelperProvider = networkHelperProvider;
                return;
            }
            this.repositoryProvider = repositoryProvider;
            this.networkHelperProvider = networkHelperProvider;
            return;
        }
        this.repositoryProvider = repositoryProvider;
        this.networkHelperProvider = networkHelperProvider;
    }

    @Override
    public final ViewModel create(SavedStateHandle savedStateHandle) {
        // Each call constructs a new view model with new, so two calls on one factory give two
        // separate instances.
        switch (this.viewModelId) {
            case 0:
                return new AcceptRejectViewModel(this.repositoryProvider.get(), this.networkHelperProvider.get());
            case 1:
                return new CalenderViewModel(this.repositoryProvider.get(), this.networkHelperProvider.get());
            case 2:
                return new CompletedJobViewModel(this.repositoryProvider.get(), this.networkHelperProvider.get());
            case 3:
                return new ForgotPasswordViewModel(this.repositoryProvider.get(), this.networkHelperProvider.get());
            case 4:
                return new LoginViewModel(this.repositoryProvider.get(), this.networkHelperProvider.get());
            // No id is rejected: anything not matched above, including negative ids, yields a
            // MessageViewModel.
            default:
                return new MessageViewModel(this.repositoryProvider.get(), this.networkHelperProvider.get());
        }
    }
}
