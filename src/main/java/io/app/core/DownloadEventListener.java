/*
 * Declares callbacks for session lifecycle events and errors, each keyed by a session id and a
 * media period id. It also declares ListenerNotifier, which fans events out to registered
 * listeners. Each ListenerHolder pairs a listener with the Handler used to reach it. Every notify
 * method walks the list and passes one runnable per listener to Util.postOrRun with that handler.
 * Notifiers made by withParameters carry their own window index and media period id but share the
 * same list object, so all of them see every registration.
 */
package io.app.core;

import android.os.Handler;

import java.util.concurrent.CopyOnWriteArrayList;

public interface DownloadEventListener {
  void onSessionCreated(int sessionId, MediaSource.MediaPeriodId mediaPeriodId);

  void onSessionChanged(int sessionId, MediaSource.MediaPeriodId mediaPeriodId, int state);

  @Deprecated
  void onSessionRestored(int sessionId, MediaSource.MediaPeriodId mediaPeriodId);

  void onSessionReleased(int sessionId, MediaSource.MediaPeriodId mediaPeriodId);

  void onSessionDestroyed(int sessionId, MediaSource.MediaPeriodId mediaPeriodId);

  void onSessionAcquired(int sessionId, MediaSource.MediaPeriodId mediaPeriodId);

  void onError(int sessionId, MediaSource.MediaPeriodId mediaPeriodId, Exception exception);

  public static class ListenerNotifier {
    /**
     * A CopyOnWriteArrayList iterates over a snapshot, so listeners added or removed while a
     * notify loop runs neither disturb it nor cause a ConcurrentModificationException.
     */
    public final CopyOnWriteArrayList<ListenerNotifier.ListenerHolder> listeners;

    public final int windowIndex;

    public final MediaSource.MediaPeriodId mediaPeriodId;

    /**
     * Root notifier: a fresh empty list, window index 0 and no media period id.
     */
    public ListenerNotifier() {
      this.listeners = new CopyOnWriteArrayList<ListenerNotifier.ListenerHolder>();
      this.windowIndex = 0;
      this.mediaPeriodId = null;
    }

    /**
     * Uses the given list object directly rather than copying it.
     */
    public ListenerNotifier(CopyOnWriteArrayList<ListenerNotifier.ListenerHolder> listenersFromParent, int windowIndex, MediaSource.MediaPeriodId mediaPeriodId) {
      this.listeners = listenersFromParent;
      this.windowIndex = windowIndex;
      this.mediaPeriodId = mediaPeriodId;
    }

    // Shares the listener list with this notifier.
    public ListenerNotifier withParameters(int windowIndex, MediaSource.MediaPeriodId mediaPeriodId) {
      return new ListenerNotifier(this.listeners, windowIndex, mediaPeriodId);
    }

    /**
     * Each runnable receives this notifier along with the listener, so it has this notifier's
     * windowIndex and mediaPeriodId when it runs.
     */
    public void notifyChanged(int state) {
      for (ListenerHolder listenerHolder : this.listeners) {
        DownloadEventListener listener = listenerHolder.listener;
        Util.postOrRun(listenerHolder.handler,
          new StateNotifyRunnable(this, listener, state));
      }
    }

    public void notifyRemoved() {
      for (ListenerHolder listenerHolder : this.listeners) {
        DownloadEventListener listener = listenerHolder.listener;
        Util.postOrRun(listenerHolder.handler,
          new ListenerCallRunnable(this, listener, 1));
      }
    }

    public void notifyLoaded() {
      for (ListenerHolder listenerHolder : this.listeners) {
        DownloadEventListener listener = listenerHolder.listener;
        Util.postOrRun(listenerHolder.handler,
          new DispatchRunnable2(this, listener, 1));
      }
    }

    public void notifyRestored() {
      for (ListenerHolder listenerHolder : this.listeners) {
        DownloadEventListener listener = listenerHolder.listener;
        Util.postOrRun(listenerHolder.handler,
          new SwitchRunnable(this, listener, 0));
      }
    }

    public void notifyReleased() {
      for (ListenerHolder listenerHolder : this.listeners) {
        DownloadEventListener listener = listenerHolder.listener;
        Util.postOrRun(listenerHolder.handler,
          new IndexedListenerRunnable(this, listener, 1));
      }
    }

    /**
     * Every listener gets the same exception instance.
     */
    public void notifyError(Exception error) {
      for (ListenerHolder listenerHolder : this.listeners) {
        DownloadEventListener listener = listenerHolder.listener;
        Util.postOrRun(listenerHolder.handler,
          new ErrorNotifyRunnable(this, listener, error));
      }
    }

    /**
     * Both fields are public and mutable; each notify call reads them afresh.
     */
    public static final class ListenerHolder {
      public Handler handler;

      public DownloadEventListener listener;

      public ListenerHolder(Handler handler, DownloadEventListener listener) {
        this.handler = handler;
        this.listener = listener;
      }
    }
  }
}
