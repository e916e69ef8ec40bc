/*
 * Serves as a no-argument click callback for a plan card: invoking it passes the card's activeSku
 * and the stored context to LifecycleCallbacks2.onSkuSelected, then returns Unit as a () -> Unit
 * requires.
 */
package io.app.core;

import android.app.Activity;
import android.content.Context;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** A plan card picked: the view model selects its plan. */
public final class PlanClickHandler extends Lambda implements Function0 {
    public final LifecycleCallbacks2 callbacks;
    public final PricingCardData plan;
    public final Context context;

    public PlanClickHandler(LifecycleCallbacks2 callbacks, PricingCardData plan, Context context) {
        super(0);
        this.callbacks = callbacks;
        this.plan = plan;
        this.context = context;
    }

    @Override
    public Object invoke() {
        // activeSku is read at tap time from the stored card, not copied when the handler was
        // built.
        this.callbacks.onSkuSelected(this.plan.activeSku, this.context);
        return Unit.INSTANCE;
    }
}
