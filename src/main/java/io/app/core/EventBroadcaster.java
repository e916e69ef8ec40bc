package io.app.core;

import java.util.Set;

/**
 * Broadcaster implementation for {@link BroadcastListener} that allows dispatching an event only
 * once.
 */
public final class EventBroadcaster extends ListenerRegistry<BroadcastListener> {
  public boolean dispatched = false;

  public EventBroadcaster(Set<ListenerEntry<BroadcastListener>> listeners) {
    super(listeners);
  }

  /**
   * Notifies the registered listeners only the first time this method is called; later calls
   * do nothing.
   */
  public final synchronized void dispatchOnce() {
    // dispatched is set only after the listeners return, so if a listener throws it stays false
    // and a later call dispatches again.
    if (!this.dispatched) {
      notifyListeners(OnceCallback.INSTANCE);
      this.dispatched = true;
    }
  }
}
