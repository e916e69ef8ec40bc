/*
 * Provides an action whose perform method does nothing when called.
 */
package io.app.core;

public class EmptyAction {
    public void perform() {
    }
}
