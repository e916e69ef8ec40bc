/*
 * Singleton LifecycleOwner whose lifecycle is always the shared GlobalLifecycleObserver instance,
 * so every observer registered through it shares that one lifecycle.
 */
package io.app.core;
import androidx.lifecycle.LifecycleOwner;

import androidx.lifecycle.Lifecycle;

public final class DefaultObserverHolder implements LifecycleOwner {
    public static final DefaultObserverHolder INSTANCE = new DefaultObserverHolder();

    @Override
    public final Lifecycle getLifecycle() {
        return GlobalLifecycleObserver.INSTANCE;
    }
}
