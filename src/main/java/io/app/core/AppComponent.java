/*
 * Supplies view models to callers through a map from class name to provider, backed by eleven
 * SwitchingProvider objects created once per AppComponent. The constructor stores the
 * singleton-scope component and the SavedStateHandle, then gives each provider a fixed id from 0
 * to 10. SwitchingProvider.get switches on that id to build the matching view model, drawing
 * dependencies from appModule's providers and, for ElementTypeVm and SingleCategoryVm, from the
 * shared eventModule handle. viewModelMap only wraps these same providers, so no view model exists
 * until a provider's get is called.
 */
package io.app.core;

import com.evnovik.typography.ui.components.loginDialog.LoginDialogVm;
import com.evnovik.typography.ui.home.HomeVm;
import com.evnovik.typography.ui.home.tabs.categoriesTab.CategoriesTabVm;
import com.evnovik.typography.ui.home.tabs.elementTab.ElementTypeVm;
import com.evnovik.typography.ui.home.tabs.elementTab.ElementsTabVm;
import com.evnovik.typography.ui.home.tabs.homeTab.HomeTabVm;
import com.evnovik.typography.ui.home.tabs.profileTab.ProfileTabVm;
import com.evnovik.typography.ui.login.state.LoginState;
import com.evnovik.typography.ui.proPurchase.ProPurchaseVm;
import com.evnovik.typography.ui.singleCategoryTemplate.SingleCategoryVm;
import com.evnovik.typography.viewModels.MainActivityVM;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.internal.MapBuilder;

import java.util.Map;

import javax.inject.Provider;

public final class AppComponent extends ViewModelComponentBase {
  public final AppComponent self = this;

  /**
   * Source of the repositories, session, preferences, download manager and application context
   * that the view models receive.
   */
  public final SingletonComponentImpl appModule;

  public final RetainedComponentImpl activityModule;

  /**
   * One SavedStateHandle per component; the same instance goes to every ElementTypeVm and
   * SingleCategoryVm this component builds.
   */
  public final SavedStateHandle eventModule;

  /**
   * Each provider field below is a SwitchingProvider whose id selects a case in
   * SwitchingProvider.get. The id set in the constructor must match that case, or the unchecked
   * cast fails when the result is used.
   */
  public Provider<CategoriesTabVm> categoriesTabVmProvider;

  public Provider<ElementTypeVm> elementTypeVmProvider;

  public Provider<ElementsTabVm> elementsTabVmProvider;

  public Provider<HomeTabVm> homeTabVmProvider;

  public Provider<HomeVm> homeVmProvider;

  public Provider<LoginDialogVm> loginDialogVmProvider;

  public Provider<LoginState> loginStateProvider;

  public Provider<MainActivityVM> mainActivityVMProvider;

  public Provider<ProPurchaseVm> proPurchaseVmProvider;

  public Provider<ProfileTabVm> profileTabVmProvider;

  public Provider<SingleCategoryVm> singleCategoryVmProvider;

  public AppComponent(
      SingletonComponentImpl appModule,
      RetainedComponentImpl activityModule,
      SavedStateHandle eventModule,
      ViewModelLifecycle lifecycle,
      Object binding) {
    this.appModule = appModule;
    this.activityModule = activityModule;
    this.eventModule = eventModule;
    // Ids run 0 to 10 in the same order as the switch in SwitchingProvider.get. For example, id 6
    // builds LoginState from the user session alone.
    categoriesTabVmProvider = new SwitchingProvider<>(appModule, activityModule, this, 0);
    elementTypeVmProvider = new SwitchingProvider<>(appModule, activityModule, this, 1);
    elementsTabVmProvider = new SwitchingProvider<>(appModule, activityModule, this, 2);
    homeTabVmProvider = new SwitchingProvider<>(appModule, activityModule, this, 3);
    homeVmProvider = new SwitchingProvider<>(appModule, activityModule, this, 4);
    loginDialogVmProvider = new SwitchingProvider<>(appModule, activityModule, this, 5);
    loginStateProvider = new SwitchingProvider<>(appModule, activityModule, this, 6);
    mainActivityVMProvider = new SwitchingProvider<>(appModule, activityModule, this, 7);
    proPurchaseVmProvider = new SwitchingProvider<>(appModule, activityModule, this, 8);
    profileTabVmProvider = new SwitchingProvider<>(appModule, activityModule, this, 9);
    singleCategoryVmProvider = new SwitchingProvider<>(appModule, activityModule, this, 10);
  }

  @Override
  public Map<String, Provider<ViewModel>> viewModelMap() {
    com.google.common.base.Preconditions.checkArgument(11 >= 0, "expectedSize");
    // The builder is sized for the eleven entries put below. Adding a view model takes a provider
    // field, a constructor line, a switch case and a put here.
    MapBuilder builder = MapBuilder.newMapBuilder(11);
    // Each key spells the fully qualified class name of the view model its provider builds, so the
    // key text must stay in step with the class.
    builder.put("com.evnovik.typography.ui.home.tabs.categoriesTab.CategoriesTabVm", categoriesTabVmProvider);
    builder.put("com.evnovik.typography.ui.home.tabs.elementTab.ElementTypeVm", elementTypeVmProvider);
    builder.put("com.evnovik.typography.ui.home.tabs.elementTab.ElementsTabVm", elementsTabVmProvider);
    builder.put("com.evnovik.typography.ui.home.tabs.homeTab.HomeTabVm", homeTabVmProvider);
    builder.put("com.evnovik.typography.ui.home.HomeVm", homeVmProvider);
    builder.put("com.evnovik.typography.ui.components.loginDialog.LoginDialogVm", loginDialogVmProvider);
    builder.put("com.evnovik.typography.ui.login.state.LoginState", loginStateProvider);
    builder.put("com.evnovik.typography.viewModels.MainActivityVM", mainActivityVMProvider);
    builder.put("com.evnovik.typography.ui.proPurchase.ProPurchaseVm", proPurchaseVmProvider);
    builder.put("com.evnovik.typography.ui.home.tabs.profileTab.ProfileTabVm", profileTabVmProvider);
    builder.put("com.evnovik.typography.ui.singleCategoryTemplate.SingleCategoryVm", singleCategoryVmProvider);
    return builder.build();
  }

  /* Creates the view model that matches the given id. */
  public static final class SwitchingProvider<T> implements Provider<T> {
    /**
     * Despite its name, this holds the SingletonComponentImpl passed in as appModule. Every case
     * reads its dependency providers and contextModule from it.
     */
    public final SingletonComponentImpl viewModelComponent;

    /**
     * Used only to reach eventModule, in cases 1 and 10.
     */
    public final AppComponent appComponent;

    /**
     * Fixed at construction; a value outside 0 to 10 reaches the default branch and throws
     * AssertionError on the first get.
     */
    public final int id;

    public SwitchingProvider(SingletonComponentImpl viewModelComponent, RetainedComponentImpl activityModule,
        AppComponent appComponent, int id) {
      this.viewModelComponent = viewModelComponent;
      this.appComponent = appComponent;
      this.id = id;
    }

    @Override
    public T get() {
      // Each call constructs a new view model and caches nothing, so repeated get calls give
      // distinct instances. Whether their dependencies are shared is up to the dependency
      // providers.
      switch (id) {
        case 0: {
          // The Application comes from the context module held by the singleton component. The
          // cast to T holds only because id 0 was assigned to the CategoriesTabVm provider.
          return (T) new CategoriesTabVm(ApplicationContextModule_ProvideApplicationFactory.provideApplication(viewModelComponent.contextModule), viewModelComponent.categoryRepositoryProvider.get());
        }

        case 1: {
          // Like case 10, this view model receives the component's own SavedStateHandle, so both
          // get the same handle instance.
          return (T) new ElementTypeVm(viewModelComponent.elementRepositoryProvider.get(), viewModelComponent.downloadManagerProvider.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(viewModelComponent.contextModule), viewModelComponent.favoritesRepositoryProvider.get(), appComponent.eventModule);
        }

        case 2: {
          return (T) new ElementsTabVm(viewModelComponent.elementRepositoryProvider.get(), viewModelComponent.downloadManagerProvider.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(viewModelComponent.contextModule), viewModelComponent.userSessionProvider.get(), viewModelComponent.favoritesRepositoryProvider.get());
        }

        case 3: {
          return (T) new HomeTabVm(ApplicationContextModule_ProvideApplicationFactory.provideApplication(viewModelComponent.contextModule), viewModelComponent.categoryRepositoryProvider.get(), viewModelComponent.userPreferencesProvider.get());
        }

        case 4: {
          return (T) new HomeVm(viewModelComponent.userPreferencesProvider.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(viewModelComponent.contextModule), viewModelComponent.userSessionProvider.get());
        }

        case 5: {
          return (T) new LoginDialogVm(ApplicationContextModule_ProvideApplicationFactory.provideApplication(viewModelComponent.contextModule), viewModelComponent.loginRepositoryProvider.get(), viewModelComponent.userPreferencesProvider.get());
        }

        case 6: {
          return (T) new LoginState(viewModelComponent.userSessionProvider.get());
        }

        case 7: {
          return (T) new MainActivityVM(ApplicationContextModule_ProvideApplicationFactory.provideApplication(viewModelComponent.contextModule), viewModelComponent.elementRepositoryProvider.get(), viewModelComponent.downloadManagerProvider.get());
        }

        case 8: {
          return (T) new ProPurchaseVm(ApplicationContextModule_ProvideApplicationFactory.provideApplication(viewModelComponent.contextModule), viewModelComponent.userPreferencesProvider.get(), viewModelComponent.userSessionProvider.get());
        }

        case 9: {
          return (T) new ProfileTabVm(viewModelComponent.userPreferencesProvider.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(viewModelComponent.contextModule));
        }

        case 10: {
          return (T) new SingleCategoryVm(ApplicationContextModule_ProvideApplicationFactory.provideApplication(viewModelComponent.contextModule), appComponent.eventModule, viewModelComponent.userPreferencesProvider.get(), viewModelComponent.userSessionProvider.get());
        }

        // Reached only for an id outside 0 to 10, which AppComponent's constructor never assigns.
        default: throw new AssertionError(id);
      }
    }
  }
}
