/*
 * Abstract ViewModel declaring a mutable login-dialog flag, plan selection with a Context, several
 * activity-driven actions and two StateFlows exposing PurchaseUiState and PurchaseState.
 * Subclasses supply every body.
 */
package io.app.core;

import android.app.Activity;
import android.content.Context;
import androidx.compose.runtime.MutableState;
import androidx.lifecycle.ViewModel;
import kotlinx.coroutines.flow.StateFlow;

public abstract class LifecycleCallbacks2 extends ViewModel {
    public abstract MutableState<Boolean> loginDialogState();

    public abstract void onSkuSelected(SubscriptionPlan subscriptionPlan, Context context);

    public abstract void onActivityCreated(Activity activity);

    public abstract void onActivityCreatedUnused(Activity activity);

    public abstract void openPrivacyPolicy(Activity activity);

    public abstract void refresh(Activity activity);

    public abstract StateFlow<PurchaseUiState> sessionFlow();

    public abstract StateFlow<PurchaseState> userFlow();
}
