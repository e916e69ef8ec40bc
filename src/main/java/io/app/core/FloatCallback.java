/*
 * Callback interface through which a single float value is passed to a listener.
 */
package io.app.core;

public interface FloatCallback {
    void onFloatChanged(float value);
}
