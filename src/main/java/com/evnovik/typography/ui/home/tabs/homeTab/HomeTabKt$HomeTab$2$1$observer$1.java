/*
 * Lifecycle observer that calls the callbacks' onResume on every ON_RESUME event and ignores all
 * other events. Work in onResume therefore reruns each time the owner is resumed again.
 */
package com.evnovik.typography.ui.home.tabs.homeTab;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;

import io.app.core.HomeTabCallbacks;
import androidx.lifecycle.LifecycleOwner;
import kotlin.jvm.internal.Intrinsics;

final class HomeTabKt$HomeTab$2$1$observer$1 implements LifecycleEventObserver {
    public final HomeTabCallbacks $callback;

    public HomeTabKt$HomeTab$2$1$observer$1(HomeTabCallbacks homeTabCallbacks) {
        this.$callback = homeTabCallbacks;
    }

    @Override
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        Intrinsics.checkNotNullParameter(lifecycleOwner, "$noName_0");
        Intrinsics.checkNotNullParameter(event, "event");
        // The lifecycle owner is checked for null but otherwise unused; only the event decides.
        if (event == Lifecycle.Event.ON_RESUME) {
            this.$callback.onResume();
        }
    }
}
