/*
 * Listener that also receives events through a single dispatch method.
 */
package io.app.core;

public interface Dispatcher2 extends Listener
{
    void dispatch(Event event);
}
