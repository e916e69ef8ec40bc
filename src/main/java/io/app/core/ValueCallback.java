package io.app.core;

/**
 * Receives one value of type T.
 */
public interface ValueCallback<T> {
    void onValue(T data);
}
