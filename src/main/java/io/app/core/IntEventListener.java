/*
 * Callback interface receiving an integer status each time it changes.
 */
package io.app.core;

public interface IntEventListener {
    void onStatusChanged(int status);
}
