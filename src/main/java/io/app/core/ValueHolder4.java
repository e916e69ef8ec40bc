package io.app.core;

public abstract interface ValueHolder4<T> {
    public abstract T getValue();
}
