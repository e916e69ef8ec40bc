/*
 * Single-method interface through which each UpdateEvent is delivered to onUpdate.
 */
package io.app.core;

public interface Callback {
    void onUpdate(UpdateEvent update);
}
