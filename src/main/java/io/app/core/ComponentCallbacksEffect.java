/*
 * Effect body that registers component callbacks when the effect runs. It returns a
 * CallbacksDisposer that holds the same context and callbacks for later cleanup.
 */
package io.app.core;

import android.content.Context;

public final class ComponentCallbacksEffect extends LambdaBase implements Function1 {
    public final Context context;

    public final AppComponentCallbacks callbacks;

    public ComponentCallbacksEffect(final Context $context, final AppComponentCallbacks $callbacks) {
        super(1);
        this.context = $context;
        this.callbacks = $callbacks;
    }
    
    @Override
    public Object invoke(Object obj) {
        Intrinsics.pGA6Yp((EffectScope) obj, "$this$DisposableEffect");
        // Registration goes to the application context rather than the given one, so the callbacks
        // are held by the app-wide context.
        this.context.getApplicationContext().registerComponentCallbacks(this.callbacks);
        final Context $context = this.context;
        final AppComponentCallbacks $callbacks = this.callbacks;
        return new CallbacksDisposer($context, $callbacks);
    }
}
