/*
 * A no-argument callback for the purchase error's retry. It calls the view model's refresh with
 * the stored context cast to Activity, so a context that is not an Activity makes invoke throw
 * ClassCastException.
 */
package io.app.core;

import android.app.Activity;
import android.content.Context;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** Retry of the purchase screen's error: the view model asks billing again. */
public final class PurchaseErrorAction extends Lambda implements Function0 {
    public final LifecycleCallbacks2 viewModel;
    public final Context context;

    public PurchaseErrorAction(LifecycleCallbacks2 viewModel, Context context) {
        super(0);
        this.viewModel = viewModel;
        this.context = context;
    }

    @Override
    public Object invoke() {
        this.viewModel.refresh((Activity) this.context);
        return Unit.INSTANCE;
    }
}
