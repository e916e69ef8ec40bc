/*
 * Function0 that requires a selected plan in the current purchase UI state, logs a
 * PurchaseLoginSuccess Firebase Analytics event with no parameters, and then calls
 * onActivityCreated on the held LifecycleCallbacks2. It returns Unit.
 */
package io.app.core;


import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import android.app.Activity;
import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.Objects;

public final class PurchaseLoginAction extends Lambda implements Function0 {
    public PurchaseLoginAction(LifecycleCallbacks2 originobj, Context context) {
        super(0);
        this.viewModel = originobj;
        this.context = context;
    }

    @Override
    public Object invoke() {
        // Throws when the purchase screen has no plan selected, before anything else runs.
        Objects.requireNonNull(((PurchaseUiState) this.viewModel.sessionFlow().getValue()).selectedPlan);
        Context context = this.context;
        LifecycleCallbacks2 lifecycleCallbacks2 = this.viewModel;
        FirebaseAnalytics.getInstance(context).logEvent("PurchaseLoginSuccess", null);
        // The stored context must be an Activity, or this cast throws ClassCastException after the
        // analytics event has already been logged.
        lifecycleCallbacks2.onActivityCreated((Activity) context);
        return Unit.INSTANCE;
    }

    public final Context context;
    public final LifecycleCallbacks2 viewModel;
}
