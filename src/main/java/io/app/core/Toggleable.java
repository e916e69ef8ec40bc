/*
 * Contract for objects that report whether they are currently enabled.
 */
package io.app.core;

public interface Toggleable {
    boolean isEnabled();
}
