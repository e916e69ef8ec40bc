/*
 * Binder interface type that declares no members beyond those of IInterface.
 */
package io.app.core;

import android.os.IInterface;

public interface RemoteService extends IInterface {
}
