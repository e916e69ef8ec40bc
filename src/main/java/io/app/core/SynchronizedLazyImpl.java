/*
 * Lazy holder that uses double-checked locking. The first getValue runs the initializer under the
 * lock, stores the result in the volatile cachedValue and drops the initializer; later calls
 * return the cached value without locking. Serialization replaces this object with an
 * InitializedLazyImpl holding the computed value.
 */
package io.app.core;

import java.io.Serializable;

public final class SynchronizedLazyImpl<T> implements Lazy<T>, Serializable {

    public SynchronizedLazyImpl(Function0 initializer, Object lock, int mask) {
        this.initializer = initializer;
        cachedValue = UninitializedValue.INSTANCE;
        // The instance itself serves as the monitor for initialization.
        this.lock = this;
    }

    @Override
    public String toString() {
        // Checks the sentinel first, so toString never triggers the initializer.
        return cachedValue != UninitializedValue.INSTANCE ? String.valueOf(getValue()) : "Lazy value not initialized yet.";
    }

    private final Object writeReplace() {
        // Forces initialization, so a serialized lazy always carries its value.
        return new InitializedLazyImpl<>(getValue());
    }

    @Override
    public T getValue() {
        // The volatile field is read once into a local, so the fast path needs only one volatile
        // read.
        Object cached = cachedValue;
        UninitializedValue uninitialized = UninitializedValue.INSTANCE;
        if (cached != uninitialized) {
            return (T) cached;
        }
        synchronized (lock) {
            // Reread under the lock, because another thread may have finished initializing while
            // this one waited.
            cached = cachedValue;
            if (cached == uninitialized) {
                Function0<? extends T> typedValue = initializer;
                Intrinsics.checkNotNull(typedValue);
                cached = typedValue.invoke();
                cachedValue = cached;
                // The initializer is cleared only after the value is stored, so it runs at most
                // once. If it throws, the sentinel and the initializer stay in place, and the next
                // call tries again.
                initializer = null;
            }
        }
        return (T) cached;
    }

    public volatile Object cachedValue;

    public Function0<? extends T> initializer;

    public final Object lock;
}
