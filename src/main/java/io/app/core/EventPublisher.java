/*
 * Fans each sink call out to the registered listeners: flush, writeString and onEvent each wrap
 * their arguments in an action passed to notifyListeners. The constructor registers the given
 * listener to run on the given executor.
 */
package io.app.core;

import java.util.Set;
import java.util.concurrent.Executor;

public final class EventPublisher extends ListenerRegistry<EventSink> implements EventSink {
    public EventPublisher(SinkListener listener, Set<ListenerEntry<EventSink>> set, Executor executor) {
        super(set);
        addListener(listener, executor);
    }

    @Override
    public final void flush() {
        notifyListeners(ListenerActions.FLUSH);
    }

    @Override
    public final void writeString(int i, String str) {
        notifyListeners(new WriteStringAction(i, str));
    }

    @Override
    public final void onEvent(EventInfo event) {
        notifyListeners(new IndexedAction(event, 2));
    }
}
