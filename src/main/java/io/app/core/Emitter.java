package io.app.core;

public abstract interface Emitter<T> {
    public abstract Object emit(T value, SuspendContinuation<? super UnitObject> completion);
}
