/*
 * Wraps a LifecycleCallbacks2 call as a no-argument Kotlin function, so the call can be handed
 * around and run later.
 */
package io.app.core;


import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import android.app.Activity;
import android.content.Context;

/**
 * Deferred call that forwards to onActivityCreatedUnused (leave the screen) and returns UnitObject.instance.
 */
public final class ActivityAction extends Lambda implements Function0 {
    public final LifecycleCallbacks2 lifecycleCallbacks;
    public final Context context;

    /**
     * The arity 0 passed to Lambda matches Function0. The context must be an Activity, or invoke
     * fails on the cast.
     */
    public ActivityAction(LifecycleCallbacks2 lifecycleCallbacks, Context context) {
        super(0);
        this.lifecycleCallbacks = lifecycleCallbacks;
        this.context = context;
    }

    @Override
    public Object invoke() {
        this.lifecycleCallbacks.onActivityCreatedUnused((Activity) this.context);
        return Unit.INSTANCE;
    }
}
