/*
 * Returned from a DisposableEffect, it keeps the lifecycle and observer so that leaving
 * composition detaches that same observer; adding the observer is the caller's job.
 */
package com.evnovik.typography.ui.home.tabs.homeTab;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;

/** HomeTab's lifecycle effect: on dispose, takes its observer off the lifecycle. */
public final class LifecycleObserverDisposer implements DisposableEffectResult {
    private final Lifecycle lifecycle;
    private final LifecycleObserver observer;

    public LifecycleObserverDisposer(Lifecycle lifecycle, LifecycleObserver observer) {
        this.lifecycle = lifecycle;
        this.observer = observer;
    }

    @Override
    public void dispose() {
        // Removing an observer that isn't registered does nothing.
        lifecycle.removeObserver(observer);
    }
}
