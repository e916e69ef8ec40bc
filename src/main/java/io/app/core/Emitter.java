package io.app.core;


import kotlin.Unit;
public abstract interface Emitter<T> {
    public abstract Object emit(T value, SuspendContinuation<? super Unit> completion);
}
