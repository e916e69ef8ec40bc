/*
 * Maps each listener to the executor it should be called on. It notifies every listener by pairing
 * the task with that listener in a DispatchRunnable and posting it to the listener's executor.
 */
package io.app.core;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;

public class ListenerRegistry<ListenerT> {
    public final Map<ListenerT, Executor> listeners;

    public ListenerRegistry(Set<ListenerEntry<ListenerT>> registered) {
        this.listeners = new HashMap<>();

        synchronized (this) {
            for (ListenerEntry<ListenerT> rl : registered) {
                addListener(rl.listener, rl.executor);
            }
        }
    }

    public final synchronized void addListener(ListenerT listener, Executor executor) {
        // Adding a listener again replaces its executor, so it is still notified only once.
        this.listeners.put(listener, executor);
    }

    public final synchronized void notifyListeners(ResultHandler<ListenerT> task) {
        for (final Map.Entry<ListenerT, Executor> entry : this.listeners.entrySet()) {
            final ListenerT key = entry.getKey();
            entry.getValue().execute(new DispatchRunnable(task, key, 1));
        }
    }
}
