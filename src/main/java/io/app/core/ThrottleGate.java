/*
 * Holds throttling settings and counters: shouldAllow compares a given value against one of two
 * intervals, and reset clears the counter and pending flag, optionally also setting the
 * SegmentQueue limit to 0.
 */
package io.app.core;

public final class ThrottleGate {
    public final SegmentQueue lock = new SegmentQueue();
    public int count;
    public boolean pending;

    public long initialDelayNs = 15000000;
    public long maxDelayNs = 30000000;
    public long shortIntervalNs = 2500000;
    public long longIntervalNs = 5000000;

    public final void reset(boolean z) {
        this.count = 0;
        this.pending = false;
        if (z) {
            SegmentQueue segmentQueue = this.lock;
            synchronized (segmentQueue) {
                segmentQueue.setLimit(0);
            }
        }
    }

    public final synchronized boolean shouldAllow(long j, boolean z) {
        long j2 = z ? this.longIntervalNs : this.shortIntervalNs;
        // An interval of zero or less lets everything through; otherwise, with the short interval
        // 2500000, j = 3000000 passes and j = 2000000 is refused.
        return j2 <= 0 || j >= j2;
    }

    public final void resetAndClear() {
        reset(true);
    }

    public final void resetState() {
        reset(false);
    }
}
