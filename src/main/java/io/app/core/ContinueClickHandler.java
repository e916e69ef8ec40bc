package io.app.core;

import android.app.Activity;
import android.content.Context;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** Continue: the view model buys the selected plan (asking to log in first when logged out). */
public final class ContinueClickHandler extends Lambda implements Function0 {
    public final LifecycleCallbacks2 callbacks;
    public final Context context;

    public ContinueClickHandler(LifecycleCallbacks2 callbacks, Context context) {
        super(0);
        this.callbacks = callbacks;
        this.context = context;
    }

    @Override
    public Object invoke() {
        this.callbacks.onActivityCreated((Activity) this.context);
        return Unit.INSTANCE;
    }
}
