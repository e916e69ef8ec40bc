/*
 * Tracks video visibility for active-view reporting. Each update writes into one shared
 * ActiveViewState whether the video counts as active (never while muted), the clock's start time
 * and the raw update. When ready is set, the state is serialized to JSON and, if a listener
 * exists, a DispatchTask carrying that JSON is queued on the executor. JSON errors are logged and
 * dropped.
 */
package io.app.core;

import java.util.concurrent.Executor;

import org.json.JSONException;
import org.json.JSONObject;

public final class VideoActiveViewMonitor implements VideoStateListener {

    public boolean ready = false;
    public boolean muted = false;
    public ActiveViewState state = new ActiveViewState();
    public ActiveViewCallback listener;
    public final ActiveViewJsonSerializer serializer;
    public final Executor executor;
    public final TimeRange clock;

    public VideoActiveViewMonitor(Executor executor, ActiveViewJsonSerializer videoActiveViewJsonSerializer,
                                  TimeRange clock) {
        this.executor = executor;
        this.serializer = videoActiveViewJsonSerializer;
        this.clock = clock;
    }


    @Override
    public final void onUpdate(final VideoStateUpdate videoStateUpdate) {
        ActiveViewState state = this.state;
        state.active = muted ? false : videoStateUpdate.visible;
        state.timestamp = clock.getStartTime();
        this.state.lastUpdate = videoStateUpdate;
        // Before ready is true, updates only refresh the state and nothing is sent.
        if (ready) {
            notifyActiveView();
        }
    }

    public final void notifyActiveView() {
        try {
            // Serialization runs on the calling thread even when no listener is set; only delivery
            // is moved onto the executor.
            JSONObject jsonObject = this.serializer.serialize(state);
            if (listener != null) {
                executor.execute(new DispatchTask(this, jsonObject, 1));
            }
        } catch (JSONException e) {
            AdsUtils.logVerboseWithThrowable("Failed to call video active view js", e);
        }
    }
}
