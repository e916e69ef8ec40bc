package io.app.core;

import android.app.Activity;

import com.evnovik.typography.MainActivity;
import com.evnovik.typography.ui.home.ComposeHomeActivity;
import com.evnovik.typography.ui.login.LoginActivity;
import com.evnovik.typography.ui.proPurchase.ProPurchaseActivity;
import com.evnovik.typography.ui.singleCategoryTemplate.ComposeSingleCategoryActivity;

import java.util.Set;

/**
 * Per-activity component; the inject methods have empty bodies, so these activities receive
 * nothing from them here.
 */
public final class ActivityComponent extends MultiListenerBase{
public final AppComponentImpl viewModelComponent;
public final RetainedComponentImpl parentComponent;
public ActivityComponent(AppComponentImpl viewModelComponent, RetainedComponentImpl parentComponent, Activity activity) {




    this.viewModelComponent = viewModelComponent;
    this.parentComponent = parentComponent;

}
@Override
public final void attachTo(MainActivity activity) {
}
@Override
public final void injectLogin(LoginActivity activity) {
}
@Override
public final void injectHome(ComposeHomeActivity activity) {
}
@Override
public final void injectSingleCategory(ComposeSingleCategoryActivity activity) {
}
@Override
public final void injectProPurchase(ProPurchaseActivity activity) {
}
@Override
public final ViewModelBuilder fragmentFactory() {
    // Each call returns a new builder; none is kept between calls.
    return new ViewModelBuilderImpl(this.viewModelComponent, this.parentComponent, null);
    }
@Override
public final ViewModelFactories.FactoryInput viewModelFactory() {
    Set<String> classNames = this.viewModelClassNames();
    ViewModelBuilderImpl builder = new ViewModelBuilderImpl(this.viewModelComponent, this.parentComponent, null);
    return new ViewModelFactories.FactoryInput(classNames, builder);
}
@Override
public final Set<String> viewModelClassNames() {
    // These five names go into slots 6 to 10, after the six names assigned one by one below.
    String[] remaining = new String[]{"com.evnovik.typography.ui.login.state.LoginState", "com.evnovik.typography.viewModels.MainActivityVM", "com.evnovik.typography.ui.proPurchase.ProPurchaseVm", "com.evnovik.typography.ui.home.tabs.profileTab.ProfileTabVm", "com.evnovik.typography.ui.singleCategoryTemplate.SingleCategoryVm"};
    int threshold = ImmutableSets.threshold;
    // Eleven slots: six literal names plus the five from remaining. The size passed to construct
    // must match this length.
    Object[] classNames = new Object[11];
    classNames[0] = "com.evnovik.typography.ui.home.tabs.categoriesTab.CategoriesTabVm";
    classNames[1] = "com.evnovik.typography.ui.home.tabs.elementTab.ElementTypeVm";
    classNames[2] = "com.evnovik.typography.ui.home.tabs.elementTab.ElementsTabVm";
    classNames[3] = "com.evnovik.typography.ui.home.tabs.homeTab.HomeTabVm";
    classNames[4] = "com.evnovik.typography.ui.home.HomeVm";
    classNames[5] = "com.evnovik.typography.ui.components.loginDialog.LoginDialogVm";
    System.arraycopy(remaining, 0, classNames, 6, 5);
    return ImmutableSets.construct(11, classNames);
     }}
