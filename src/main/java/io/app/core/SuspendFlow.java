package io.app.core;

public interface SuspendFlow<T> {
    /**
     * Kotlin suspend signature in which the continuation receives the result when collection
     * finishes.
     */
    Object collect(Emitter<? super T> emitter, Continuation<? super UnitResult> continuation);
}
