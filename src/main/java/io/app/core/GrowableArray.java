/*
 * Index-addressed array of references that grows on demand. set writes in place when the index
 * fits; otherwise it copies into a larger AtomicReferenceArray and publishes that array through
 * the volatile field. get reads one snapshot of the current array and returns null for an index
 * past its end.
 */
package io.app.core;

import java.util.concurrent.atomic.AtomicReferenceArray;

public final class GrowableArray<T> {
    private volatile AtomicReferenceArray<T> array;

    public GrowableArray(int initialSize) {
        this.array = new AtomicReferenceArray<>(initialSize);
    }

    public final int size() {
        return array.length();
    }

    public final void set(int idx, T value) {
        AtomicReferenceArray<T> oldArray = this.array;
        int oldSize = oldArray.length();
        if (idx < oldSize) {
            oldArray.set(idx, value);
            return;
        }
        // The array grows to double its old length, or further if idx lies beyond that. For
        // example, length 4 with idx 10 gives max(11, 8) = 11.
        int newSize = Math.max(idx + 1, oldSize * 2);
        AtomicReferenceArray<T> newArray = new AtomicReferenceArray<>(newSize);
        for (int i = 0; i < oldSize; i++) {
            newArray.set(i, oldArray.get(i));
        }
        newArray.set(idx, value);
        this.array = newArray;
    }

    public final T get(int idx) {
        AtomicReferenceArray<T> currentArray = this.array;
        return idx < currentArray.length() ? currentArray.get(idx) : null;
    }
}
