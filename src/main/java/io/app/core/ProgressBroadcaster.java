package io.app.core;

import java.util.Set;

/**
 * Broadcaster for {@link ProgressListener} that is itself a listener and forwards each call to
 * the registered listeners.
 */
public final class ProgressBroadcaster extends ListenerRegistry<ProgressListener>
        implements ProgressListener {
    public ProgressBroadcaster(Set<ListenerEntry<ProgressListener>> listeners) {
        super(listeners);
    }

    @Override
    public final void onProgress() {
        // Every call is forwarded to all registered listeners. Unlike the once-only broadcaster,
        // there is no guard.
        notifyListeners(ProgressCallback.INSTANCE);
    }
}
