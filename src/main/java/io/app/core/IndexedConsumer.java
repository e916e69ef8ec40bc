/*
 * Callback that takes a position and a value and may fail with ConsumerException.
 */
package io.app.core;

public interface IndexedConsumer {
    void accept(int index, Object value) throws ConsumerException;
}
