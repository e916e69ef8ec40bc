package io.app.core;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

/**
 * Context-available listener of InjectableComponentActivity (the Hilt_ base of the other Compose
 * activities): creates the activity's component once, on the first context. Their inject methods
 * have nothing to inject (see ActivityComponent).
 */
public final class InjectOnContextAvailableListener implements OnContextAvailableListener {
    public final InjectableComponentActivity activity;

    public InjectOnContextAvailableListener(InjectableComponentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        if (!activity.injected) {
            activity.injected = true;
            activity.generatedComponent();
        }
    }
}
