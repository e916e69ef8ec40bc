/*
 * Binder-capable interface, extending IInterface, with a single notifyUpdate callback.
 */
package io.app.core;

import android.os.IInterface;

public interface IStateListener extends IInterface {
    void notifyUpdate();
}
