package io.app.core;

import android.app.Activity;
import android.content.Context;

/**
 * Lifecycle hooks plus state streams for the foreground, session and purchase state.
 */
public abstract class LifecycleCallbacks2 extends ClosableCache {
    public abstract MutableStateHolder<Boolean> foregroundState();

    public abstract void initialize(SubscriptionPlan subscriptionPlan, Context context);

    public abstract void onActivityCreated(Activity activity);

    public abstract void onActivityDestroyed(Activity activity);

    public abstract void onActivityStarted(Activity activity);

    public abstract void onActivityStopped(Activity activity);

    public abstract ObservableFlow<SessionInfo> sessionFlow();

    public abstract ObservableFlow<PurchaseState> userFlow();
}
