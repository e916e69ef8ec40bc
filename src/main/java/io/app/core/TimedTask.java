/*
 * Queue node that carries a mutable long timeout, with a tick step that subclasses must supply.
 */
package io.app.core;

public abstract class TimedTask extends QueueNode {
    public interface Bounded<S extends TimedTask> {
    }

    public long timeout;

    public abstract void tick();
}
