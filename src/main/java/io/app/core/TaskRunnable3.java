/*
 * Runnable that performs one of five small tasks chosen by taskId, casting payload to the type
 * that task needs. The tasks reset a connection's retry state, release a binder remote, detach an
 * overlay view, execute a remote URL task, or record the app going to the background.
 */
package io.app.core;

import android.os.Binder;
import android.os.Bundle;

public final class TaskRunnable3 implements Runnable {
    public final int taskId;
    public final Object payload;

    public TaskRunnable3(Object payload, int taskId) {
        this.taskId = taskId;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (this.taskId) {
            case 0:
                ConnectionManager manager = (ConnectionManager) this.payload;
                // Retry count and pending result are cleared before RESET is dispatched, so
                // handlers see a fresh state.
                manager.retryState.attempts = 0;
                manager.retryState.pendingResult = null;
                manager.dispatch(StatusCodes.RESET);
                return;
            case 1:
                BinderClient client = (BinderClient) this.payload;
                if (client.remote != null) {
                    client.remote.release();
                    // Pending binder commands are flushed right after release so the release is
                    // sent promptly.
                    Binder.flushPendingCommands();
                    return;
                }
                return;
            case 2:
                OverlayController controller = (OverlayController) this.payload;
                controller.host.prepare();
                OverlayView overlay = controller.host.getOverlay();
                if (overlay != null) {
                    // Content is removed from its container before the overlay is marked detached.
                    overlay.container.removeView(overlay.contentView);
                    overlay.setDetached(true);
                    return;
                }
                return;
            case 3:
                ((RemoteUrlTask) this.payload).execute();
                return;
            default:
                BackgroundEvent event = (BackgroundEvent) this.payload;
                TrackerHolder holder = event.tracker;
                long eventTime = event.eventTime;
                long elapsedTime = event.elapsedTime;
                ((SessionTracker) holder.target).ensureReady();
                ((MeasurementService) ((SessionTracker) holder.target).service).logger().info.log("Application going to the background");
                ((MeasurementService) ((SessionTracker) holder.target).service).preferences().inBackground.set(true);
                Bundle bundle = new Bundle();
                // When settings are not disabled, the pending timer task is cancelled and elapsed
                // time recorded; the _ab event is logged either way, with an empty bundle and
                // eventTime.
                if (!((MeasurementService) ((SessionTracker) holder.target).service).settings.isDisabled()) {
                    ((SessionTracker) holder.target).timer.pendingTask.cancel();
                    ((SessionTracker) holder.target).timer.record(false, false, elapsedTime);
                }
                ((MeasurementService) ((SessionTracker) holder.target).service).events().logEvent("auto", "_ab", eventTime, bundle);
                return;
        }
    }
}
