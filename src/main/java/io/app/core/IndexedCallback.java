/*
 * Adapts EventQueue.Listener so that any event makes the queue select one fixed index, chosen when
 * the callback is built.
 */
package io.app.core;

public final class IndexedCallback implements EventQueue.Listener {
    public final EventQueue eventQueue;
    public final int index;

    public IndexedCallback(EventQueue eventQueue, int index) {
        this.eventQueue = eventQueue;
        this.index = index;
    }

    @Override
    public final void onEvent(Event event) {
        this.eventQueue.selectIndex(this.index);
    }
}
