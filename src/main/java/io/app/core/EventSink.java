/*
 * Declares a receiver for events and length-tagged strings that can also be flushed.
 */
package io.app.core;

public interface EventSink {
    void flush();
    void onEvent(SinkEvent event);

    void writeString(int length, String str);
}
