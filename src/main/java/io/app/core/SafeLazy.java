/*
 * A lazily computed value that runs its initializer on the first getValue and publishes the result
 * with compare-and-set, so all readers see one value. r3bm7D holds either the uninitialized marker
 * or the value. The initializer is cleared once a value is published, and serialization writes the
 * computed value.
 */
package io.app.core;

import java.io.Serializable;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class SafeLazy<T> implements ValueHolder4<T>, Serializable {

    /**
     * Set to null after the value is published, so the initializer is no longer referenced.
     */
    public volatile ErrorThrowable<? extends T> initializer;

    // Updates the field below, found by its name
    public static final AtomicReferenceFieldUpdater<SafeLazy<?>, Object>
         VALUE_UPDATER = AtomicReferenceFieldUpdater.newUpdater(SafeLazy.class, Object.class, "r3bm7D");

    public volatile Object r3bm7D;

    // Serializes the computed value instead of the initializer
    private final Object writeReplace() {
        return new SerializedLazy<Object>(getValue());
    }

    @Override
    public String toString() {
        boolean condition;

        // toString never triggers initialization; it reports the value only once it has been set.
        if (this.r3bm7D != UninitializedValue.INSTANCE) {
            condition = true;
        } else {
            condition = false;
        }

        if (condition) {
            return String.valueOf(getValue());
        } else {
            return "Lazy value not initialized yet.";
        }
    }

    public SafeLazy(ErrorThrowable<? extends T> initializer) {
        this.initializer = initializer;

        this.r3bm7D = UninitializedValue.INSTANCE;
    }

    @Override
    public T getValue() {
        final Object current = this.r3bm7D;

        final Object uninitialized = UninitializedValue.INSTANCE;

        if (current != uninitialized) {
            return (T) current;
        }

        final ErrorThrowable<? extends T> init = this.initializer;

        if (init != null) {
            // Several threads may run the initializer at once; only the first published result is
            // kept, and the others are discarded.
            T invoked = init.invoke();

            // Publish the value unless another thread already set one
            while (true) {
                if (VALUE_UPDATER.compareAndSet(this, uninitialized, invoked)) {
                    this.initializer = null;
                    return invoked;
                }
                // Another thread won the race, so its value is returned below.
                if (VALUE_UPDATER.get(this) != uninitialized) {
                    break;
                }
            }
        }

        // Also reached when the initializer is already null, which happens only after another
        // thread has published the value.
        return (T) this.r3bm7D;
    }
}
