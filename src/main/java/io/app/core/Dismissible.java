/*
 * Interface with one method reporting whether the implementer is currently active.
 */
package io.app.core;

public interface Dismissible {

    boolean isActive();
}
