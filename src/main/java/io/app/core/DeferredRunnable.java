/*
 * Runnable that carries one target object and a kind code selecting which deferred action to run
 * on it when executed. The target's runtime type must match the kind, or the cast in run throws
 * ClassCastException.
 */
package io.app.core;

import android.content.Context;

import java.util.Objects;

public final class DeferredRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public DeferredRunnable(Object arg, int kind) {
        this.kind = kind;
        this.target = arg;
    }

    @Override
    public final void run() {
        // kind selects which deferred action runs on the target
        switch (this.kind) {
            case 0:
                ProgressiveTimerContext timer = (ProgressiveTimerContext) this.target;
                // A timer already marked stopped skips its callback, so stopping it before this
                // runs suppresses completion.
                if (!timer.stopped) {
                    ScheduledTask.Callback onComplete = timer.callback;
                    // Throws NullPointerException if a running timer has no callback set.
                    Objects.requireNonNull(onComplete);
                    onComplete.onComplete(timer);
                    return;
                }
                return;
            case 1:
                androidx.media3.ui.IgsveN view = (androidx.media3.ui.IgsveN) this.target;
                float[] values = androidx.media3.ui.IgsveN.r;
                view.kEdOkk();
                return;
            default:
                // Any kind other than 0 and 1 lands here; the method reference Runnable::run
                // executes whatever task it is handed directly on the calling thread.
                androidx.profileinstaller.xfAluI.YY0had((Context) this.target, Runnable::run,
                        androidx.profileinstaller.xfAluI.US2fMa, false);
                return;
        }
    }
}
