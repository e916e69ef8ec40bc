package io.app.core;

public abstract class StateHolder<T> {
    public final ErrorThrowable<T> producer;

    /**
     * Only the producer is kept; the checks argument is not stored.
     */
    public StateHolder(ErrorThrowable errorThrowable, Checks checks) {
        this.producer = errorThrowable;
    }
}
