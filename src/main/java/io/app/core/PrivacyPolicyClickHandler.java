/*
 * Invoked as a no-argument callback, it asks LifecycleCallbacks2 to open the privacy policy from
 * the stored context and returns Unit.
 */
package io.app.core;

import android.app.Activity;
import android.content.Context;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** The privacy policy text clicked: the view model opens the policy. */
public final class PrivacyPolicyClickHandler extends Lambda implements Function0 {
    public final LifecycleCallbacks2 callbacks;
    public final Context context;

    public PrivacyPolicyClickHandler(LifecycleCallbacks2 callbacks, Context context) {
        super(0);
        this.callbacks = callbacks;
        this.context = context;
    }

    @Override
    public Object invoke() {
        // The context is cast to Activity, so a context that is not an activity makes this throw
        // ClassCastException.
        this.callbacks.openPrivacyPolicy((Activity) this.context);
        return Unit.INSTANCE;
    }
}
