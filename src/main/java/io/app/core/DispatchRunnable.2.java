/*
 * Pairs a target object with an int kind so that one Runnable class can carry several different
 * deferred calls. run() casts the target to the type that its kind expects, so a mismatched pair
 * fails with ClassCastException when it runs.
 */
package io.app.core;

/**
 * Runs one of several deferred actions on its target, chosen by kind.
 */
public final class DispatchRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public DispatchRunnable(Object target, int kind) {
        this.kind = kind;
        this.target=target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: ((ServiceConnectionHandler) target).onFailure(2, "Service disconnected");break;
            case 1: ((ScheduledTask) target).runPending();break;
            case 2: {
                VideoListener dt = ((VideoSurface)target).listener;
                if (dt != null) ((VideoEventListener) dt).onPrepared();break;
            }
            case 3: {
                VideoListener listener=((VideoPlayer)target).listener;
                if (listener != null) {
                    VideoEventListener eventListener=(VideoEventListener)listener;
                    eventListener.session.onCompleted();
                    // Completion goes to the session first, and the follow-up callback is queued
                    // on the main-thread handler rather than run inline.
                    MainThread.HANDLER.post(new ListenerCallback(eventListener, 2));
                }
                break;
            }
            case 4: MediaWorker.release((MediaWorker)target);break;
            case 5: ((RefreshTask)target).refresh();break;
            case 6: ((PendingAction)target).perform();break;
            // Any kind outside 0 to 6 ends up here and treats the target as a StreamSession.
            default: ((StreamSession)target).stream.deliver(1);
        }
    }
}
