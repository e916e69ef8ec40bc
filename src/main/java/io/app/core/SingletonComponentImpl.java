/*
 * Builds the application-wide service providers from the application and its context, then hands
 * itself to every activity-retained component builder. View models created below therefore draw
 * their services from these shared providers. Each provider builds its service lazily, on its
 * first get.
 */
package io.app.core;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.preference.PreferenceManager;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * Application-wide Hilt component (DaggerGlobalClass_HiltComponents_SingletonC): holds the
 * application-scoped services the view models are built from (see AppComponent.SwitchingProvider)
 * and builds the activity-retained component. The application (GlobalClass) creates one through
 * an ApplicationComponentManager: new SingletonComponentImpl(new ApplicationContextModule(app)).
 */
public final class SingletonComponentImpl implements HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, dagger.hilt.internal.GeneratedComponent {
    /**
     * Source of the Application and Context that the provider lambdas capture.
     */
    public final ApplicationContextModule contextModule;
    public final Provider<CategoryService> categoryRepositoryProvider;
    public final Provider<ElementService> elementRepositoryProvider;
    /**
     * Yields the RawTemplateDatabaseService, the only service here that is built with the
     * Application rather than the Context.
     */
    public final Provider<RawTemplateDatabaseService> downloadManagerProvider;
    /**
     * Yields the default SharedPreferences of the application context.
     */
    public final Provider<SharedPreferences> favoritesRepositoryProvider;
    /**
     * Yields the FirebaseAnalytics instance for the application context.
     */
    public final Provider<FirebaseAnalytics> userSessionProvider;
    public final Provider<UserService> userPreferencesProvider;
    public final Provider<UserRepository> loginRepositoryProvider;

    public SingletonComponentImpl(ApplicationContextModule contextModule) {
        this.contextModule = contextModule;
        // Application and Context are resolved once, at construction, even though the services
        // that use them are built later.
        Application application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(contextModule);
        Context context = ApplicationContextModule_ProvideContextFactory.provideContext(contextModule);
        // Each service is made once, on first use, and shared by every view model.
        this.categoryRepositoryProvider = DoubleCheck.provider((Provider<CategoryService>) () -> new CategoryService());
        this.elementRepositoryProvider = DoubleCheck.provider((Provider<ElementService>) () -> new ElementService());
        this.downloadManagerProvider = DoubleCheck.provider((Provider<RawTemplateDatabaseService>) () -> new RawTemplateDatabaseService(application));
        // The preferences and analytics providers both take the Context; the other services here
        // are built with no arguments.
        this.favoritesRepositoryProvider = DoubleCheck.provider((Provider<SharedPreferences>) () -> PreferenceManager.getDefaultSharedPreferences(context));
        this.userSessionProvider = DoubleCheck.provider((Provider<FirebaseAnalytics>) () -> FirebaseAnalytics.getInstance(context));
        this.userPreferencesProvider = DoubleCheck.provider((Provider<UserService>) () -> new UserService());
        this.loginRepositoryProvider = DoubleCheck.provider((Provider<UserRepository>) () -> new UserRepository());
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
        // Each call returns a new builder bound to this component, so every retained component
        // built from it reads these same providers.
        return new RetainedComponentImpl.Builder(this);
    }
}
