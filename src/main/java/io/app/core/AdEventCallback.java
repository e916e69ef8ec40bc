/*
 * Binder interface with a single call that hands an AdEvent to the receiving side.
 */
package io.app.core;

import android.os.IInterface;

public interface AdEventCallback extends IInterface {
    void registerListener(AdEvent adEvent);
}
