/*
 * Completion hook that, when onComplete runs, unregisters the held ComponentCallbacks listener
 * from the application context obtained through the stored context.
 */
package io.app.core;

import android.content.Context;

public final class ComponentCallbacksRemover implements CompletionListener {
    public final Context context;
    public final ComponentCallbacksListener callbacks;

    public ComponentCallbacksRemover(Context context, ComponentCallbacksListener callbacks) {
        this.context = context;
        this.callbacks = callbacks;
    }

    @Override
    public void onComplete() {
        Context appContext = this.context.getApplicationContext();
        appContext.unregisterComponentCallbacks(this.callbacks);
    }
}
