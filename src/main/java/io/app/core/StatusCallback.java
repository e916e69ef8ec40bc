/*
 * Binder interface through which a StatusInfo is delivered to a receiver.
 */
package io.app.core;

import android.os.IInterface;

public interface StatusCallback extends IInterface {

    void notifyStatus(StatusInfo status);
}
