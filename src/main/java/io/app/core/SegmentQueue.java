/*
 * Keeps a thread-safe, growable stack of allocations, whose data must be null or exactly 65536
 * bytes. Single adds reuse a one-slot array and go through appendAll, which grows storage, counts
 * the added segments down from maxSize and wakes any waiting threads. Lowering the limit trims the
 * stack to what the limit still needs.
 */
package io.app.core;

import androidx.media3.common.util.Assertions;
import androidx.media3.common.util.Util;
import androidx.media3.exoplayer.upstream.Allocation;

import java.util.Arrays;

public final class SegmentQueue {
    public int count = 0;
    public int limit;
    public int maxSize;
    /**
     * Starts with room for 100 segments; appendAll doubles the capacity as needed.
     */
    public Allocation[] segments = new Allocation[100];
    /**
     * A reused one-slot array lets add pass one segment to appendAll without a new array; it stays
     * correct only because add is synchronized.
     */
    public final Allocation[] pending = new Allocation[1];

    public final synchronized void add(Allocation segment) {
        Allocation[] pending2 = this.pending;
        pending2[0] = segment;
        appendAll(pending2);
    }

    public final synchronized void setLimit(int i) {
        // Trimming happens only when the limit decreases; raising it or setting it to the same
        // value keeps every segment.
        boolean z = i < this.limit;
        this.limit = i;
        if (z) {
            trimToLimit();
        }
    }

    // Drops kept segments beyond what the current limit still needs.
    public final synchronized void trimToLimit() {
        // For example, limit 200000 gives ceilDivide 4; with maxSize 1 the stack keeps 3, so a
        // count of 5 clears slots 3 and 4 and becomes 3.
        int max = Math.max(0, Util.ceilDivide(this.limit, 65536) - this.maxSize);
        int i = this.count;
        if (max < i) {
            Arrays.fill(this.segments, max, i, (Object) null);
            this.count = max;
        }
    }

    public final synchronized void appendAll(Allocation[] digestArray) {
        int i = this.count + digestArray.length;
        Allocation[] segArray = this.segments;
        // The test uses >=, so capacity grows even when the new total exactly fills the array:
        // count 98 plus 2 grows 100 slots to 200.
        if (i >= segArray.length) {
            this.segments = Arrays.copyOf(segArray, Math.max(segArray.length * 2, this.count + digestArray.length));
        }
        for (Allocation digest : digestArray) {
            byte[] content = digest.data;
            // Any allocation whose data is non-null but not 65536 bytes throws
            // IllegalArgumentException; segments earlier in the same batch stay added.
            Assertions.checkArgument(content == null || content.length == 65536);
            this.segments[this.count] = digest;
            this.count++;
        }
        this.maxSize -= digestArray.length;
        // Wakes every thread waiting on this queue's monitor after the new segments are in place.
        notifyAll();
    }
}
