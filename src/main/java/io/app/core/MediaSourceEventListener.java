/*
 * Declares five load-event callbacks, each tagged with a window index and media period id, and a
 * nested EventDispatcher that delivers them. The dispatcher holds a list of handler and listener
 * pairs plus the window index, period id and time offset it reports. Each notify method walks the
 * list and gives Util.postOrRun one task per listener, along with that listener's handler.
 * withParameters makes a dispatcher for another window or period that shares the same listener
 * list, so a listener added through one dispatcher is also notified by the other.
 */
package io.app.core;

import android.os.Handler;

import java.io.IOException;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

public interface MediaSourceEventListener {

    class EventDispatcher {
        /**
         * CopyOnWriteArrayList lets the notify loops iterate a snapshot while listeners are added
         * or removed elsewhere, without ConcurrentModificationException.
         */
        public final CopyOnWriteArrayList<HandlerListener> listeners;
        public final MediaSource.MediaPeriodId mediaPeriodId;
        public final long mediaTimeOffsetMs;
        public final int windowIndex;

        /**
         * Pairs a listener with the handler through which it is to be called.
         */
        public static final class HandlerListener {
            public Handler handler;
            public MediaSourceEventListener listener;

            public HandlerListener(Handler handler, MediaSourceEventListener eventListener) {
                this.handler = handler;
                this.listener = eventListener;
            }
        }

        /**
         * Starts with an empty list, window 0, no period id and a zero offset.
         */
        public EventDispatcher() {
            this(new CopyOnWriteArrayList<>(), 0, null, 0L);
        }

        public void notifyUpstreamDiscarded(MediaLoadData data) {
            Iterator<HandlerListener> it = listeners.iterator();
            while (it.hasNext()) {
                HandlerListener handlerListenerHolder = it.next();
                MediaSourceEventListener listener = handlerListenerHolder.listener;
                // One task per listener, each sent through that listener's own handler.
                Util.postOrRun(handlerListenerHolder.handler, new TaskRunnable(this, listener, data, 0));
            }
        }

        public void notifyLoadStarted(LoadEventInfo loadEventInfo, MediaLoadData data) {
            Iterator<HandlerListener> it = listeners.iterator();
            while (it.hasNext()) {
                HandlerListener handlerListenerHolder = it.next();
                MediaSourceEventListener listener = handlerListenerHolder.listener;
                Util.postOrRun(handlerListenerHolder.handler, new UiTask(this, listener, loadEventInfo, data, 0));
            }
        }

        public void notifyLoadCompleted(LoadEventInfo loadEventInfo, MediaLoadData data) {
            Iterator<HandlerListener> it = listeners.iterator();
            while (it.hasNext()) {
                HandlerListener handlerListenerHolder = it.next();
                MediaSourceEventListener listener = handlerListenerHolder.listener;
                Util.postOrRun(handlerListenerHolder.handler, new NotifyLoadCompletedTask(this, listener, loadEventInfo, data));
            }
        }

        public void notifyLoadCanceled(LoadEventInfo loadEventInfo, MediaLoadData data) {
            Iterator<HandlerListener> it = listeners.iterator();
            while (it.hasNext()) {
                HandlerListener handlerListenerHolder = it.next();
                MediaSourceEventListener listener = handlerListenerHolder.listener;
                Util.postOrRun(handlerListenerHolder.handler, new NotifyLoadCanceledTask(this, listener, loadEventInfo, data));
            }
        }

        /**
         * The error and the wasCanceled flag are passed unchanged into each task.
         */
        public void notifyLoadError(LoadEventInfo loadEventInfo, MediaLoadData data, IOException error, boolean wasCanceled) {
            Iterator<HandlerListener> it = listeners.iterator();
            while (it.hasNext()) {
                HandlerListener handlerListenerHolder = it.next();
                MediaSourceEventListener listener = handlerListenerHolder.listener;
                Util.postOrRun(handlerListenerHolder.handler, new NotifyLoadErrorTask(this, listener, loadEventInfo, data, error, wasCanceled));
            }
        }

        public EventDispatcher(CopyOnWriteArrayList<HandlerListener> listenerList, int windowIndex, MediaSource.MediaPeriodId mediaPeriodId, long mediaTimeOffsetMs) {
            this.listeners = listenerList;
            this.windowIndex = windowIndex;
            this.mediaPeriodId = mediaPeriodId;
            this.mediaTimeOffsetMs = mediaTimeOffsetMs;
        }

        public EventDispatcher withParameters(int windowIndex, MediaSource.MediaPeriodId mediaPeriodId, long mediaTimeOffsetMs) {
            // Shares the listener list instead of copying it.
            return new EventDispatcher(this.listeners, windowIndex, mediaPeriodId, mediaTimeOffsetMs);
        }

        public final long adjustMediaTime(long durationUs) {
            long durationMs = Util.usToMs(durationUs);
            // The sentinel -9223372036854775807 passes through unchanged rather than being offset.
            // Any other converted value gets mediaTimeOffsetMs added, so a conversion yielding
            // 2500 with an offset of 1000 gives 3500.
            return durationMs == -9223372036854775807L ? -9223372036854775807L : this.mediaTimeOffsetMs + durationMs;
        }
    }

    void onLoadCanceled(int windowIndex, MediaSource.MediaPeriodId mediaPeriodId, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData);

    void onLoadCompleted(int windowIndex, MediaSource.MediaPeriodId mediaPeriodId, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData);

    void onLoadError(int windowIndex, MediaSource.MediaPeriodId mediaPeriodId, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData, IOException error, boolean wasCanceled);

    void onLoadStarted(int windowIndex, MediaSource.MediaPeriodId mediaPeriodId, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData);

    void onUpstreamDiscarded(int windowIndex, MediaSource.MediaPeriodId mediaPeriodId, MediaLoadData mediaLoadData);
}
