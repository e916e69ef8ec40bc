/*
 * Brings a LifecycleCallback up to the stage its LifecycleHolder has reached. It calls one
 * callback method per stage, from 1 to 4, in order. The first call receives the sub-bundle stored
 * under bundleKey, or null when the holder has no bundle.
 */
package io.app.core;

import android.os.Bundle;

import com.google.android.gms.common.api.internal.LifecycleCallback;

import java.util.Objects;

public final class LifecycleDispatchTask
implements Runnable {
    public final LifecycleHolder lifecycleState;
    public final LifecycleCallback callback;
    public final String bundleKey;

    // Replays every lifecycle stage the holder has already reached onto the callback.
    @Override
    public final void run() {
        LifecycleHolder lifecycleState = this.lifecycleState;
        // Any positive state triggers the first call; a state of 0 or less makes no call at all.
        if (lifecycleState.state > 0) {
            LifecycleCallback lifecycleCallback = this.callback;
            Bundle bundle = lifecycleState.bundle;
            // getBundle gives null when bundleKey is absent, so the callback gets null both for a
            // missing key and for a missing holder bundle.
            lifecycleCallback.YY0had(bundle != null ? bundle.getBundle(this.bundleKey) : null);
        }
        // The later thresholds are checked cumulatively; for example, a state of 3 makes the first
        // three calls and stops.
        if (this.lifecycleState.state >= 2) {
            this.callback.mCAZe4();
        }
        if (this.lifecycleState.state >= 3) {
            this.callback.iXT2ys();
        }
        if (this.lifecycleState.state >= 4) {
            this.callback.mZgQQJ();
        }
        if (this.lifecycleState.state >= 5) {
            Objects.requireNonNull(this.callback);
        }
    }

    public LifecycleDispatchTask(LifecycleHolder lifecycleHolder, LifecycleCallback lifecycleCallback, String bundleKey) {
        this.lifecycleState = lifecycleHolder;
        this.callback = lifecycleCallback;
        this.bundleKey = bundleKey;
    }
}
