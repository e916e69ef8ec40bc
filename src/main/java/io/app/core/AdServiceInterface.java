/*
 * Binder interface for a remote service's version and callback handle; either call can throw
 * RemoteException.
 */
package io.app.core;

import android.os.IInterface;
import android.os.RemoteException;

public interface AdServiceInterface extends IInterface {
    int  getVersion()  throws RemoteException;
    ObjectHandle  getCallback() throws RemoteException;
}
