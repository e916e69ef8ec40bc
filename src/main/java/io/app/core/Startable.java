/*
 * Two-method contract for components that can be started and stopped.
 */
package io.app.core;

public interface Startable {
    void start();
    void stop();
}
