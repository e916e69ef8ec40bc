/*
 * Iterates an int progression from start to last by step, counting down when step is not positive.
 */
package io.app.core;
import kotlin.collections.IntIterator;

import java.util.NoSuchElementException;

public final class IntRangeIterator extends IntIterator {
    public final int step;

    public final int last;

    public boolean hasRemaining;

    public int next;

    public IntRangeIterator(int start, int last, int step) {
        this.step = step;

        this.last = last;

        // The range is non-empty when start is at or before last for positive steps, or at or
        // after last otherwise. For example, start 5, last 1 and step -2 yields 5, 3, 1.
        this.hasRemaining = (step > 0) ? (start <= last) : (start >= last);

        int first = start;

        // An empty range starts at its end
        this.next = (!this.hasRemaining) ? last : first;
    }

    @Override
    public int nextInt() {
        int value = this.next;

        // Reaching last clears hasRemaining and returns last once, and any further call throws
        // NoSuchElementException.
        if (value == this.last) {
            if (this.hasRemaining) {
                this.hasRemaining = false;
            } else {
                throw new NoSuchElementException();
            }
        } else {
            this.next += this.step;
        }

        return value;
    }

    @Override
    public boolean hasNext() {
        return this.hasRemaining;
    }
}
