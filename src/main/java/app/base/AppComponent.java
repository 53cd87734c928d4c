/*
 * Hilt object graph for the application: AppComponent owns the app-wide singletons (Retrofit, the
 * API service built from it, and the ApiRepository wrapping that service), each created lazily
 * once under double-checked locking with a MemoizedSentinel placeholder. Hilt asks it for an
 * ActivityRetainedBuilder, whose ActivityRetainedComponentImpl hands out a
 * ViewModelComponentBuilder; that builder takes the Activity and yields a ViewModelComponent. The
 * ViewModelComponent answers getActivityViewModelFactory with one HiltViewModelFactory holding a
 * map from view model class names to SwitchingProviders. Each SwitchingProvider index builds one
 * factory variant, fed by the shared repository provider and a NetworkHelper provider.
 */
package app.base;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.SavedStateViewModelFactory;
import androidx.lifecycle.ViewModelProvider;

import addbooking.ViewModelFactory;

import api.ApiRepository;

import retrofit2.Retrofit;

import com.velvito.ambulance.dispatch.MyApplication;

import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_Lifecycle_Factory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.internal.DoubleCheck;
import dagger.internal.MemoizedSentinel;

import app.network3.UserApi;


import api2.ApiFactory;
import api2.RetrofitClientFactory;

import http.GsonFactory;

import kotlin.jvm.internal.Intrinsics;

import network.NetworkHelper;

import util.MapBuilder;

import javax.inject.Provider;

import java.util.Collections;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public final class AppComponent extends ApplicationComponentBase {
    // A MemoizedSentinel marks a singleton that has not been created yet.
    public volatile Object apiService = new MemoizedSentinel();
    /**
     * Holds the Retrofit built by getRetrofit, or the sentinel before that; the sentinel object
     * also serves as the lock, so every thread that read it synchronizes on the same instance.
     */
    public volatile Object retrofit = new MemoizedSentinel();
    /**
     * Kept on the outer component so the nested ViewModelComponent and its SwitchingProvider can
     * reach the application context.
     */
    public final ApplicationContextModule contextModule;
    /**
     * Filled lazily by getRepositoryProvider without locking; if two threads race, each may create
     * its own RepositoryProvider, but both read the memoized userRepository field and so return
     * the same ApiRepository.
     */
    public volatile Provider<ApiRepository> userRepositoryProvider;
    /**
     * Holds the ApiRepository once RepositoryProvider.get has built it; it is read and written
     * only inside that method.
     */
    public volatile Object userRepository = new MemoizedSentinel();



    /**
     * The context module supplies the application context used for NetworkHelper and the Application
     * cast.
     */
    public AppComponent(ApplicationContextModule contextModule) {
        this.contextModule = contextModule;
    }

    @Override
    public void
    injectApplication(MyApplication application) {
    }

    /**
     * Each call returns a new builder, and each build on it yields a new retained component with
     * its own ActivityRetainedLifecycle.
     */
    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
        return new ActivityRetainedBuilder();
    }

    /**
     * Double-checked lazy singleton: after the first build the unlocked read returns at once, and
     * only callers that still see the sentinel take the lock and re-read, so
     * RetrofitClientFactory.createRetrofit runs at most once per AppComponent.
     */
    public final Retrofit getRetrofit() {
        Object result = this.retrofit;
        if (result instanceof MemoizedSentinel) {
            // Locks on the sentinel rather than on this, so building Retrofit does not hold the
            // separate locks used for apiService and userRepository.
            synchronized (result) {
                Object current = this.retrofit;
                if (current instanceof MemoizedSentinel) {
                    current = RetrofitClientFactory.createRetrofit(new GsonFactory().build());
                    // DoubleCheck.reentrantCheck throws IllegalStateException if building Retrofit
                    // recursively stored a different instance in the field meanwhile; the field is
                    // written only after that check.
                    DoubleCheck.reentrantCheck(this.retrofit, current);
                    this.retrofit = current;
                }
                result = current;
            }
        }
        return (Retrofit) result;
    }

    /**
     * Static accessor used by every view model case of SwitchingProvider; it caches one
     * RepositoryProvider on the component and hands out that same object afterwards.
     */
    public static Provider getRepositoryProvider(AppComponent appComponent) {
        Provider provider = appComponent.userRepositoryProvider;
        if (provider == null) {
            provider = appComponent.new RepositoryProvider<>(0);
            appComponent.userRepositoryProvider = provider;
        }
        return provider;
    }

    /**
     * Provider for the app-wide ApiRepository: get builds the API service and then the repository,
     * each once, nesting the apiService lock inside the userRepository lock and, on the first
     * call, getRetrofit's lock inside both.
     */
    public final class RepositoryProvider<T> implements Provider<T> {
        public RepositoryProvider(int id) {
        }

        @Override
        public T get() {
            AppComponent appComponent = AppComponent.this;
            Object result = appComponent.userRepository;
            // Fast path: once the repository exists it is returned without locking.
            if (result instanceof MemoizedSentinel) {
                synchronized (result) {
                    Object current = appComponent.userRepository;
                    if (current instanceof MemoizedSentinel) {
                        // The API service is its own lazy singleton in apiService, built from the
                        // shared Retrofit by ApiFactory.createApi with the same sentinel-lock
                        // pattern, so later repository builds would reuse it.
                        Object service = appComponent.apiService;
                        if (service instanceof MemoizedSentinel) {
                            synchronized (service) {
                                Object currentService = appComponent.apiService;
                                if (currentService instanceof MemoizedSentinel) {
                                    currentService = ApiFactory.createApi(appComponent.getRetrofit());
                                    DoubleCheck.reentrantCheck(appComponent.apiService, currentService);
                                    appComponent.apiService = currentService;
                                }
                                service = currentService;
                            }
                        }

                        // The service is cast to UserApi for the ApiRepository constructor; a
                        // service of another type fails here with ClassCastException.
                        UserApi userApi = (UserApi) service;
                        // Kotlin null check that throws before a null service can reach
                        // ApiRepository.
                        Intrinsics.checkNotNullParameter(userApi, "userRepository");
                        ApiRepository apiRepository = new ApiRepository(userApi);

                        // The repository is stored only after the reentrancy check, so a recursive
                        // build that stored another instance fails instead of being silently
                        // replaced.
                        DoubleCheck.reentrantCheck(appComponent.userRepository, apiRepository);
                        appComponent.userRepository = apiRepository;
                        current = apiRepository;
                    }
                    result = current;
                }
            }
            return (T) result;
        }
    }

    /**
     * Returned by retainedComponentBuilder; it takes no inputs, and each build gives a fresh
     * ActivityRetainedComponentImpl.
     */
    public final class ActivityRetainedBuilder implements ActivityRetainedComponentBuilder {
        public ActivityRetainedBuilder() {
        }

        @Override
        public ActivityRetainedComponent build() {
            return new ActivityRetainedComponentImpl();
        }
    }

    /**
     * Retained-activity level: it holds the lifecycle object and creates activity-level builders;
     * it has no bindings of its own, so view model factories reach the app singletons through
     * AppComponent.this.
     */
    public final class ActivityRetainedComponentImpl extends ActivityRetainedBase {
        // Told when the retained component is cleared, as Hilt's manager expects of it.
        public final ActivityRetainedLifecycle lifecycle = ActivityRetainedComponentManager_Lifecycle_Factory.newInstance();

        public ActivityRetainedComponentImpl() {
        }

        @Override
        public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
            return lifecycle;
        }

        /**
         * A new builder per call, so each activity gets its own ViewModelComponent with its own
         * cached providers.
         */
        @Override
        public ActivityComponentBuilder activityComponentBuilder() {
            return new ViewModelComponentBuilder();
        }

        /**
         * Collects the Activity for the component; activity must be set before build, since build
         * passes the field as it is and getActivityViewModelFactory calls activity.getIntent() on
         * it.
         */
        public final class ViewModelComponentBuilder implements ActivityComponentBuilder {
            public Activity activity;

            public ViewModelComponentBuilder() {
            }

            @Override
            public ViewModelComponentBuilder activity(Activity activity) {
                // Returns this so the calls chain as activity(a).build().
                this.activity = activity;
                return this;
            }

            @Override
            public ActivityComponent build() {
                return new ViewModelComponent(activity);
            }
        }

        /**
         * Activity-level component. Its provider fields start null, are filled on first use and
         * then reused, so repeated getActivityViewModelFactory calls on one component put the same
         * provider objects in the map; the fields are volatile so a provider written by one thread
         * is seen fully built by others.
         */
        public final class ViewModelComponent extends ActivityInjector {
            /**
             * Providers for the view model factories; each field's declared type follows which
             * ViewModelFactory class its SwitchingProvider index produces, the app.dispatch.ui one
             * or the addbooking one.
             */
            public volatile Provider<app.dispatch.ui.ViewModelFactory> acceptRejectViewModelProvider;
            public volatile Provider<ViewModelFactory> addBookingViewModelProvider;
            public final Activity activity;
            public volatile Provider<app.dispatch.ui.ViewModelFactory> calenderViewModelProvider;
            public volatile Provider<ViewModelFactory> changePasswordViewModelProvider;
            public volatile Provider<NetworkHelper> connectivityProvider;
            public volatile Provider<app.dispatch.ui.ViewModelFactory> completedJobViewModelProvider;
            public volatile Provider<ViewModelFactory> fenveRiaViewModelProvider;
            public volatile Provider<app.dispatch.ui.ViewModelFactory> forgotPasswordViewModelProvider;
            public volatile Provider<ViewModelFactory> formViewModelProvider;

            public volatile Provider<app.dispatch.ui.ViewModelFactory> loginViewModelProvider;
            public volatile Provider<ViewModelFactory> mainViewModelProvider;
            public volatile Provider<app.dispatch.ui.ViewModelFactory> messageViewModelProvider;
            public volatile Provider<ViewModelFactory> aldenixViewModelProvider;

            public ViewModelComponent(Activity activity) {
                this.activity = activity;
            }

            /**
             * Builds the default view model factory for the activity: it resolves the Application,
             * fills a map from twelve fully qualified view model class names to their
             * SwitchingProviders, reads the launching intent's extras, and wraps all of it in one
             * HiltViewModelFactory together with a SavedStateViewModelFactory for the same owner
             * and extras.
             */
            @Override
            public Set<ViewModelProvider.Factory> getActivityViewModelFactory() {
                Activity activity = this.activity;
                // The application context is cast to Application because
                // SavedStateViewModelFactory takes an Application; a context of another type would
                // throw ClassCastException here.
                Application application = (Application) ApplicationContextModule_ProvideContextFactory.provideContext(contextModule).getApplicationContext();
                // A null application stops here with this message, before any provider is created.
                Objects.requireNonNull(application, "Cannot return null from a non-@Nullable @Provides method");

                // View model class name -> provider of its assisted factory
                MapBuilder mapBuilder = new MapBuilder(12);
                // Each entry reuses the provider cached on the component or creates and caches a
                // SwitchingProvider; for example AcceptRejectViewModel gets index 0, which
                // SwitchingProvider.get turns into app.dispatch.ui.ViewModelFactory variant 0.
                // Index 1 is not used for a view model because it is the NetworkHelper binding.
                Provider provider = this.acceptRejectViewModelProvider;
                if (provider == null) {
                    provider = new SwitchingProvider(0);
                    this.acceptRejectViewModelProvider = provider;
                }
                ((Map) mapBuilder.map).put("com.velvito.ambulance.dispatch.ui.activity.accepteRejectJob.AcceptRejectViewModel", provider);
                // AddBookingViewModel maps to index 2, which builds addbooking.ViewModelFactory
                // variant 0; from here the entries alternate between the two factory classes.
                Provider provider2 = this.addBookingViewModelProvider;
                if (provider2 == null) {
                    provider2 = new SwitchingProvider(2);
                    this.addBookingViewModelProvider = provider2;
                }
                ((Map) mapBuilder.map).put("com.velvito.ambulance.dispatch.ui.activity.addNewBooking.AddBookingViewModel", provider2);
                Provider provider3 = this.calenderViewModelProvider;
                if (provider3 == null) {
                    provider3 = new SwitchingProvider(3);
                    this.calenderViewModelProvider = provider3;
                }
                ((Map) mapBuilder.map).put("com.velvito.ambulance.dispatch.ui.activity.calenderView.CalenderViewModel", provider3);
                Provider provider4 = this.changePasswordViewModelProvider;
                if (provider4 == null) {
                    provider4 = new SwitchingProvider(4);
                    this.changePasswordViewModelProvider = provider4;
                }
                ((Map) mapBuilder.map).put("com.velvito.ambulance.dispatch.ui.activity.changepassword.ChangePasswordViewModel", provider4);
                Provider provider5 = this.completedJobViewModelProvider;
                if (provider5 == null) {
                    provider5 = new SwitchingProvider(5);
                    this.completedJobViewModelProvider = provider5;
                }
                ((Map) mapBuilder.map).put("com.velvito.ambulance.dispatch.ui.activity.completedJob.CompletedJobViewModel", provider5);
                Provider provider6 = this.fenveRiaViewModelProvider;
                if (provider6 == null) {
                    provider6 = new SwitchingProvider(6);
                    this.fenveRiaViewModelProvider = provider6;
                }
                ((Map) mapBuilder.map).put("com.velvito.ambulance.dispatch.ui.activity.fenveRiaRecord.FenveRiaViewModel", provider6);
                Provider provider7 = this.forgotPasswordViewModelProvider;
                if (provider7 == null) {
                    provider7 = new SwitchingProvider(7);
                    this.forgotPasswordViewModelProvider = provider7;
                }
                ((Map) mapBuilder.map).put("com.velvito.ambulance.dispatch.ui.activity.forgotpassword.ForgotPasswordViewModel", provider7);
                Provider provider8 = this.formViewModelProvider;
                if (provider8 == null) {
                    provider8 = new SwitchingProvider(8);
                    this.formViewModelProvider = provider8;
                }
                ((Map) mapBuilder.map).put("com.velvito.ambulance.dispatch.ui.activity.forms.FormViewModel", provider8);
                Provider provider9 = this.loginViewModelProvider;
                if (provider9 == null) {
                    provider9 = new SwitchingProvider(9);
                    this.loginViewModelProvider = provider9;
                }
                ((Map) mapBuilder.map).put("com.velvito.ambulance.dispatch.ui.activity.login.LoginViewModel", provider9);
                Provider provider10 = this.mainViewModelProvider;
                if (provider10 == null) {
                    provider10 = new SwitchingProvider(10);
                    this.mainViewModelProvider = provider10;
                }
                ((Map) mapBuilder.map).put("com.velvito.ambulance.dispatch.ui.activity.mainactivity.MainViewModel", provider10);
                Provider provider11 = this.messageViewModelProvider;
                if (provider11 == null) {
                    provider11 = new SwitchingProvider(11);
                    this.messageViewModelProvider = provider11;
                }
                ((Map) mapBuilder.map).put("com.velvito.ambulance.dispatch.ui.activity.mesageOffice.MessageViewModel", provider11);
                // Index 12 is the last case SwitchingProvider.get handles; a new view model entry
                // needs a new index there too, or get throws AssertionError.
                Provider provider12 = this.aldenixViewModelProvider;
                if (provider12 == null) {
                    provider12 = new SwitchingProvider(12);
                    this.aldenixViewModelProvider = provider12;
                }
                ((Map) mapBuilder.map).put("com.velvito.ambulance.dispatch.ui.activity.aldenix.AldenixViewModel", provider12);
                // Unmodifiable, so any write through the map handed to HiltViewModelFactory throws
                // UnsupportedOperationException.
                Map map = ((Map) mapBuilder.map).isEmpty() ? Collections.emptyMap() : Collections.unmodifiableMap((Map) mapBuilder.map);
                // The activity must be a ComponentActivity, the saved-state owner both factories
                // receive; another Activity type throws ClassCastException.
                ComponentActivity componentActivity = (ComponentActivity) activity;
                // Extras stay null when the activity has no intent or the intent carries none; the
                // same value is passed to both factories.
                Bundle extras = null;
                if (activity.getIntent() != null) {
                    if (activity.getIntent() != null) {
                        extras = activity.getIntent().getExtras();
                    }
                }
                // Exactly one factory is returned, which is what
                // ComponentActivityBase.getDefaultViewModelProviderFactory accepts, since it
                // rejects sets with more than one element.
                return Collections.singleton(new viewmodel.HiltViewModelFactory(componentActivity, extras, new SavedStateViewModelFactory(application, componentActivity, extras), map));
            }

            @Override
            public void injectActivity(BaseActivity baseActivity) {
            }

            /**
             * Lazily created and reused; every view model case shares this one NetworkHelper provider.
             */
            public final Provider<NetworkHelper> getConnectivityProvider() {
                // Shares the provider, not the helper: case 1 of SwitchingProvider builds a new
                // NetworkHelper on every get.
                Provider provider = this.connectivityProvider;
                if (provider == null) {
                    provider = new SwitchingProvider(1);
                    this.connectivityProvider = provider;
                }
                return provider;
            }

            // One provider class for all bindings; index selects what get() builds.
            public final class SwitchingProvider<T> implements Provider<T> {
                /**
                 * Selects the binding: 1 builds NetworkHelper; 0 and odd indexes 3 to 11 build
                 * app.dispatch.ui.ViewModelFactory with variant (index - 1) / 2, 0 giving variant
                 * 0; even indexes 2 to 12 build addbooking.ViewModelFactory with variant (index -
                 * 2) / 2. For example index 7 gives dispatch variant 3 and index 10 gives
                 * addbooking variant 4.
                 */
                public final int index;

                public SwitchingProvider(int index) {
                    this.index = index;
                }

                @Override
                public T get() {
                    ViewModelComponent component = ViewModelComponent.this;
                    switch (this.index) {
                        case 0:
                            AppComponent appComponent = AppComponent.this;

                            // Repository and connectivity are passed as providers, so this call
                            // does not build the ApiRepository or a NetworkHelper.
                            Provider repositoryProvider = AppComponent.getRepositoryProvider(appComponent);
                            Provider<NetworkHelper> connectivityProvider = component.getConnectivityProvider();
                            // The third argument picks the variant; the two ViewModelFactory classes
                            // each take 0 to 5 across their cases.
                            return (T) new app.dispatch.ui.ViewModelFactory(repositoryProvider, connectivityProvider, 0);
                        case 1:
                            // Backs getConnectivityProvider: builds a NetworkHelper from the
                            // application context supplied by contextModule, failing with
                            // NullPointerException if that context is null.
                            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(contextModule);
                            Objects.requireNonNull(context, "Cannot return null from a non-@Nullable @Provides method");
                            return (T) new NetworkHelper(context);
                        case 2:
                            // The remaining cases repeat case 0; only the factory class and its
                            // third argument change.
                            appComponent = AppComponent.this;

                            repositoryProvider = AppComponent.getRepositoryProvider(appComponent);
                            connectivityProvider = component.getConnectivityProvider();
                            return (T) new ViewModelFactory(repositoryProvider, connectivityProvider, 0);
                        case 3:
                            appComponent = AppComponent.this;

                            repositoryProvider = AppComponent.getRepositoryProvider(appComponent);
                            connectivityProvider = component.getConnectivityProvider();
                            return (T) new app.dispatch.ui.ViewModelFactory(repositoryProvider, connectivityProvider, 1);
                        case 4:
                            appComponent = AppComponent.this;

                            repositoryProvider = AppComponent.getRepositoryProvider(appComponent);
                            connectivityProvider = component.getConnectivityProvider();
                            return (T) new ViewModelFactory(repositoryProvider, connectivityProvider, 1);
                        case 5:
                            appComponent = AppComponent.this;

                            repositoryProvider = AppComponent.getRepositoryProvider(appComponent);
                            connectivityProvider = component.getConnectivityProvider();
                            return (T) new app.dispatch.ui.ViewModelFactory(repositoryProvider, connectivityProvider, 2);
                        case 6:
                            appComponent = AppComponent.this;

                            repositoryProvider = AppComponent.getRepositoryProvider(appComponent);
                            connectivityProvider = component.getConnectivityProvider();
                            return (T) new ViewModelFactory(repositoryProvider, connectivityProvider, 2);
                        case 7:
                            appComponent = AppComponent.this;

                            repositoryProvider = AppComponent.getRepositoryProvider(appComponent);
                            connectivityProvider = component.getConnectivityProvider();
                            return (T) new app.dispatch.ui.ViewModelFactory(repositoryProvider, connectivityProvider, 3);
                        case 8:
                            appComponent = AppComponent.this;

                            repositoryProvider = AppComponent.getRepositoryProvider(appComponent);
                            connectivityProvider = component.getConnectivityProvider();
                            return (T) new ViewModelFactory(repositoryProvider, connectivityProvider, 3);
                        case 9:
                            appComponent = AppComponent.this;

                            repositoryProvider = AppComponent.getRepositoryProvider(appComponent);
                            connectivityProvider = component.getConnectivityProvider();
                            return (T) new app.dispatch.ui.ViewModelFactory(repositoryProvider, connectivityProvider, 4);
                        case 10:
                            appComponent = AppComponent.this;

                            repositoryProvider = AppComponent.getRepositoryProvider(appComponent);
                            connectivityProvider = component.getConnectivityProvider();
                            return (T) new ViewModelFactory(repositoryProvider, connectivityProvider, 4);
                        case 11:
                            appComponent = AppComponent.this;

                            repositoryProvider = AppComponent.getRepositoryProvider(appComponent);
                            connectivityProvider = component.getConnectivityProvider();
                            return (T) new app.dispatch.ui.ViewModelFactory(repositoryProvider, connectivityProvider, 5);
                        case 12:
                            appComponent = AppComponent.this;

                            repositoryProvider = AppComponent.getRepositoryProvider(appComponent);
                            connectivityProvider = component.getConnectivityProvider();
                            return (T) new ViewModelFactory(repositoryProvider, connectivityProvider, 5);
                        default:
                            // Reached only by an index outside 0 to 12; the component creates no
                            // such provider, so a new binding needs a case here.
                            throw new AssertionError(this.index);
                    }
                }
            }
        }
    }
}
