/*
 * Adapts EventCallback to EventSink: each onEvent passes only the event's payload to the sink
 * given at construction.
 */
package io.app.core;

import java.util.Objects;

public final class EventListenerAdapter implements EventCallback {
    public final EventSink listener;

    public EventListenerAdapter(EventSink listener) {
        this.listener = listener;
    }

    @Override
    public final void onEvent(UiEvent event) {
        EventSink peerListener = this.listener;
        // A null sink is only detected here, on the first event, as a NullPointerException.
        Objects.requireNonNull(peerListener);
        peerListener.deliver(event.payload);
    }
}
