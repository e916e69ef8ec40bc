/*
 * Hilt activity-scoped component that holds the singleton and retained parent components and hands
 * them to the view-model side. Hilt's default view-model factories call
 * getHiltInternalFactoryFactory or getViewModelKeys, and both build the same key map from
 * viewModelClassNames through viewModelKeys. Every view-model builder it returns is a fresh
 * ViewModelBuilderImpl wired to the same two parent components, so view models created under one
 * activity share that singleton and retained scope. The Activity passed to the constructor is not
 * kept.
 */
package io.app.core;

import android.app.Activity;

import com.evnovik.typography.MainActivity;
import com.evnovik.typography.ui.home.ComposeHomeActivity;
import com.evnovik.typography.ui.login.LoginActivity;
import com.evnovik.typography.ui.proPurchase.ProPurchaseActivity;
import com.evnovik.typography.ui.singleCategoryTemplate.ComposeSingleCategoryActivity;

import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.internal.LazyClassKeyMap;

import com.google.common.collect.ImmutableSet;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class ActivityComponent implements MainActivityHook, dagger.hilt.android.components.ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint, HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint, dagger.hilt.internal.GeneratedComponent {
public final SingletonComponentImpl viewModelComponent;
public final RetainedComponentImpl parentComponent;
/**
 * Only the two parent components are stored; each builder created later reads them from these
 * fields.
 */
public ActivityComponent(SingletonComponentImpl viewModelComponent, RetainedComponentImpl parentComponent, Activity activity) {




    this.viewModelComponent = viewModelComponent;
    this.parentComponent = parentComponent;

}
@Override
public final void attachTo(MainActivity activity) {
}
public final void injectLogin(LoginActivity activity) {
}
public final void injectHome(ComposeHomeActivity activity) {
}
public final void injectSingleCategory(ComposeSingleCategoryActivity activity) {
}
public final void injectProPurchase(ProPurchaseActivity activity) {
}
@Override
public final ViewModelComponentBuilder getViewModelComponentBuilder() {
    // A new builder is returned on each call, so no view-model component state is shared between
    // calls.
    return new ViewModelBuilderImpl(this.viewModelComponent, this.parentComponent, null);
    }
@Override
public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
    Set<String> classNames = this.viewModelClassNames();
    ViewModelBuilderImpl builder = new ViewModelBuilderImpl(this.viewModelComponent, this.parentComponent, null);
    // Pairs the key map with a builder so Hilt's factory can tell which view models it may build
    // and then build them through the parent components.
    return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(viewModelKeys(classNames), builder);
}
public final Set<String> viewModelClassNames() {
    // The five names here fill slots 6 to 10 of the eleven-slot array below.
    String[] remaining = new String[]{"com.evnovik.typography.ui.login.state.LoginState", "com.evnovik.typography.viewModels.MainActivityVM", "com.evnovik.typography.ui.proPurchase.ProPurchaseVm", "com.evnovik.typography.ui.home.tabs.profileTab.ProfileTabVm", "com.evnovik.typography.ui.singleCategoryTemplate.SingleCategoryVm"};
    int threshold = 11;
    Object[] classNames = new Object[11];
    classNames[0] = "com.evnovik.typography.ui.home.tabs.categoriesTab.CategoriesTabVm";
    classNames[1] = "com.evnovik.typography.ui.home.tabs.elementTab.ElementTypeVm";
    classNames[2] = "com.evnovik.typography.ui.home.tabs.elementTab.ElementsTabVm";
    classNames[3] = "com.evnovik.typography.ui.home.tabs.homeTab.HomeTabVm";
    classNames[4] = "com.evnovik.typography.ui.home.HomeVm";
    classNames[5] = "com.evnovik.typography.ui.components.loginDialog.LoginDialogVm";
    // Copies all five remaining names into slots 6 to 10, so the array holds eleven names with no
    // null slot.
    System.arraycopy(remaining, 0, classNames, 6, 5);
    // The set keeps array order and drops any repeated name, so a name listed twice counts once.
    return (Set) ImmutableSet.copyOf(classNames);
     }
@Override
public final Map<Class<?>, Boolean> getViewModelKeys() {
    return viewModelKeys(viewModelClassNames());
}
/** The view models Hilt may create, keyed lazily by class name. */
public static Map<Class<?>, Boolean> viewModelKeys(Set<String> classNames) {
    // A LinkedHashMap keeps the names in set order; each maps to TRUE, so Hilt finds every listed
    // view model as a key and none as false.
    Map<String, Boolean> keys = new LinkedHashMap<>();
    for (String name : classNames) {
        keys.put(name, Boolean.TRUE);
    }
    return LazyClassKeyMap.of(keys);
}}
