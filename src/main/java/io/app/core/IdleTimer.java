/*
 * Pauses and resumes one scheduled task as the shared foreground tracker reports state changes. On
 * false, a pending future is cancelled and the time left until deadlineMillis is saved in
 * remainingMillis. On true, the task is scheduled again for that remainder. Both branches lock on
 * the instance and check paused, so a repeated report of the same state changes nothing.
 */
package io.app.core;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class IdleTimer implements StateListener {
    public final TimeRange clock;
    public final ScheduledExecutorService executor;
    public ScheduledFuture<?> future;
    public long deadlineMillis = -1;
    public long remainingMillis = -1;
    public Runnable task = null;
    public boolean paused = false;

    public IdleTimer(ScheduledExecutorService scheduledExecutorService, TimeRange timeRange) {
        this.executor = scheduledExecutorService;
        this.clock = timeRange;
        // Registration happens in the constructor, so state reports can arrive as soon as the
        // instance exists.
        AdIdProvider.INSTANCE.foregroundTracker.addListener(this);
    }

    @Override
    public final void onStateChanged(boolean z) {
        if (z) {
            synchronized (this) {
                if (this.paused) {
                    // Only a positive remainder is rescheduled. A value of -1 (nothing was
                    // pending) or a deadline already passed leaves the task unscheduled.
                    if (this.remainingMillis > 0) {
                        ScheduledFuture<?> scheduledFuture = this.future;
                        if (scheduledFuture != null && scheduledFuture.isCancelled()) {
                            this.future = this.executor.schedule(this.task, this.remainingMillis, TimeUnit.MILLISECONDS);
                        }
                    }
                    this.paused = false;
                }
            }
            return;
        }
        synchronized (this) {
            if (!this.paused) {
                ScheduledFuture<?> scheduledFuture2 = this.future;
                if (scheduledFuture2 == null || scheduledFuture2.isDone()) {
                    // -1 marks that no task was pending, so the next resume will not reschedule
                    // anything.
                    this.remainingMillis = -1L;
                } else {
                    this.future.cancel(true);
                    // Example: deadlineMillis 10000 and a clock reading of 7500 leave 2500 ms,
                    // which becomes the delay on resume.
                    this.remainingMillis = this.deadlineMillis - this.clock.getStartTime();
                }
                this.paused = true;
            }
        }
    }
}
