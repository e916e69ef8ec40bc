/*
 * Binder proxy for the IDynamiteLoaderV2 remote interface. Both calls write the same four
 * arguments in this order: an object wrapper, a string, an int and a second wrapper. They send
 * them with transaction code 2 or 3 and turn the returned binder back into an object wrapper. The
 * write order must match what the remote side reads, and remote failures surface as
 * RemoteException.
 */
package io.app.core;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class DynamiteLoader extends StubProxy {
    public DynamiteLoader(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.dynamite.IDynamiteLoaderV2");
    }

    public final IObjectWrapper createModuleContext(IObjectWrapper iObjectWrapper, String str, int i,
            IObjectWrapper iObjectWrapper2) throws RemoteException {
        Parcel parcel = obtainParcel();
        ParcelWriter.writeInterface(parcel, iObjectWrapper);
        parcel.writeString(str);
        parcel.writeInt(i);
        ParcelWriter.writeInterface(parcel, iObjectWrapper2);
        return ObjectWrappers.asInterface(transactAndRead(2, parcel));
    }

    public final IObjectWrapper queryModule(IObjectWrapper iObjectWrapper, String str, int i,
            IObjectWrapper iObjectWrapper2) throws RemoteException {
        Parcel parcel = obtainParcel();
        ParcelWriter.writeInterface(parcel, iObjectWrapper);
        parcel.writeString(str);
        parcel.writeInt(i);
        ParcelWriter.writeInterface(parcel, iObjectWrapper2);
        return ObjectWrappers.asInterface(transactAndRead(3, parcel));
    }
}
