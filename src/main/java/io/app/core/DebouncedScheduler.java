/*
 * Tracks one delayed task on the executor and lets repeated delay requests only move its run
 * earlier. Outside batching, a request reschedules when no deadline lies ahead or the new deadline
 * is sooner. schedule cancels an unfinished task before submitting the next one. Both methods
 * synchronize on the instance, which guards scheduledAt, pendingDelay and pendingTask.
 */
package io.app.core;

import java.util.Collections;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class DebouncedScheduler extends ListenerRegistry<SchedulerListener> {
    public final TimeRange timeRange;
    public long scheduledAt = -1;
    public final ScheduledExecutorService executor;
    public long pendingDelay = -1;
    public boolean batching = false;
    public ScheduledFuture<?> pendingTask;

    public DebouncedScheduler(ScheduledExecutorService scheduledExecutorService, TimeRange timeRange) {
        super(Collections.emptySet());
        this.executor = scheduledExecutorService;
        this.timeRange = timeRange;
    }

    public final synchronized void requestDelaySeconds(int i) {
        // Zero or negative seconds are ignored, so any pending schedule stays as it is.
        if (i <= 0) {
            return;
        }
        long millis = TimeUnit.SECONDS.toMillis((long) i);
        if (this.batching) {
            // only a shorter delay replaces an already pending positive one
            long j = this.pendingDelay;
            if (j > 0 && millis < j) {
                j = millis;
            }
            this.pendingDelay = j;
        } else {
            long now = this.timeRange.getStartTime();
            long j2 = this.scheduledAt;
            // With 10000 ms left before scheduledAt, a 5 s request moves the run to 5000 ms from
            // now, while a 20 s request changes nothing; the initial scheduledAt of -1 always
            // counts as passed.
            if (now > j2 || j2 - this.timeRange.getStartTime() > millis) {
                schedule(millis);
            }
        }
    }

    public final synchronized void schedule(long j) {
        ScheduledFuture<?> scheduledFuture = this.pendingTask;
        if (scheduledFuture != null) {
            if (!scheduledFuture.isDone()) {
                this.pendingTask.cancel(true);
            }
        }
        this.scheduledAt = this.timeRange.getStartTime() + j;
        this.pendingTask = this.executor.schedule(new Task(this, null), j, TimeUnit.MILLISECONDS);
    }
}
