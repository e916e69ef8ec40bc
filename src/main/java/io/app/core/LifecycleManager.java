/*
 * Drives a set of Glide lifecycle listeners by hand: start, stop and destroy set the state flags
 * and then call the matching callback on each registered listener. Listeners are held in a
 * WeakHashMap-backed set, so one that nothing else references can drop out without removeListener.
 */
package io.app.core;
import com.bumptech.glide.util.Util;
import com.bumptech.glide.manager.LifecycleListener;
import com.bumptech.glide.manager.Lifecycle;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

public class LifecycleManager implements Lifecycle {
    public final Set<LifecycleListener> listeners =
            Collections.newSetFromMap(new WeakHashMap<>());

    public boolean isStarted, isDestroyed;

    public void start() {
        isStarted = true;
        // Iterates a snapshot copy so a listener may add or remove listeners during its callback
        // without a ConcurrentModificationException.
        for (LifecycleListener lifecycleListener : Util.getSnapshot(listeners)) {
            lifecycleListener.onStart();
        }
    }

    public void stop() {
        isStarted = false;
        for (LifecycleListener lifecycleListener : Util.getSnapshot(listeners)) {
            lifecycleListener.onStop();
        }
    }

    public void destroy() {
        isDestroyed = true;
        for (LifecycleListener lifecycleListener : Util.getSnapshot(listeners)) {
            lifecycleListener.onDestroy();
        }
    }

    // A new listener is brought up to the current lifecycle state at once
    @Override
    public void addListener(LifecycleListener listener) {
        listeners.add(listener);
        if (isDestroyed) {
            listener.onDestroy();
        } else if (isStarted) {
            listener.onStart();
        } else {
            listener.onStop();
        }
    }

    @Override
    public void removeListener(LifecycleListener listener) {
        listeners.remove(listener);
    }
}
