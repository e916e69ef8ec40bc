/*
 * Binder interface with one remote call, getAccount; Stub.asInterface returns the local
 * implementation when the binder holds one for that descriptor and otherwise wraps the binder in a
 * StubProxy.
 */
package io.app.core;

import android.accounts.Account;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public interface IAccountAccessor extends IInterface {
    Account getAccount() throws RemoteException;

    abstract class Stub extends StubBase implements IAccountAccessor {
        public static IAccountAccessor asInterface(IBinder obj) {
            IInterface query = obj.queryLocalInterface("com.google.android.gms.common.internal.IAccountAccessor");
            return query instanceof IAccountAccessor ? (IAccountAccessor) query : new StubProxy(obj);
        }

        protected Stub() {
            super(null);
        }
    }
}
