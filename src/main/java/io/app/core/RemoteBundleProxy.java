/*
 * Client-side Binder proxy for BundleService. Every method obtains a request parcel from
 * BinderProxy and writes an int, then some strings, then any Bundles. Each Bundle is preceded by a
 * 1, the present-parcelable marker. The method then calls transact with its own code and reads
 * either a Bundle through ParcelHelper.readParcelable or a plain int from the reply. It recycles
 * the reply parcel before returning. The remote side reads fields in the order they are written,
 * so the order in each method must stay as it is.
 */
package io.app.core;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class RemoteBundleProxy extends BinderProxy implements BundleService {

    public RemoteBundleProxy(IBinder binder) {
        super(binder);
    }

    @Override
    public final Bundle getInfoBundle(int i, String str, String str2, String str3) throws RemoteException {
        // Writes an int, then three strings, and sends them with code 4. The reply holds a Bundle.
        Parcel obtainParcel = obtainParcel();
        obtainParcel.writeInt(3);
        obtainParcel.writeString(str);
        obtainParcel.writeString(str2);
        obtainParcel.writeString(str3);
        Parcel transact = transact(4, obtainParcel);
        Bundle bundle = (Bundle) ParcelHelper.readParcelable(transact, Bundle.CREATOR);
        // The Bundle has already been read out, so the reply parcel can be returned to the pool.
        // Reading from it after recycle would be invalid.
        transact.recycle();
        return bundle;
    }

    @Override
    public final Bundle getExtendedBundle(int i, String str, String str2, String str3, String str4) throws RemoteException {
        // Writes an int, three strings and a null fourth string, and sends them with code 3.
        Parcel obtainParcel = obtainParcel();
        obtainParcel.writeInt(3);
        obtainParcel.writeString(str);
        obtainParcel.writeString(str2);
        obtainParcel.writeString(str3);
        obtainParcel.writeString(null);
        Parcel transact = transact(3, obtainParcel);
        Bundle bundle = (Bundle) ParcelHelper.readParcelable(transact, Bundle.CREATOR);
        transact.recycle();
        return bundle;
    }

    @Override
    public final Bundle getSignalsBundle(int i, String str, String str2, String str3, Bundle bundle) throws RemoteException {
        // Writes an int and three strings, then a marker and the Bundle, and sends them with code
        // 9.
        Parcel obtainParcel = obtainParcel();
        obtainParcel.writeInt(6);
        obtainParcel.writeString(str);
        obtainParcel.writeString(str2);
        obtainParcel.writeString(str3);
        int i2 = ParcelHelper.PARCELABLE_PRESENT;
        // The 1 tells the reader that a parcelable follows. The bundle argument must be non-null,
        // because writeToParcel is called on it directly.
        obtainParcel.writeInt(1);
        bundle.writeToParcel(obtainParcel, 0);
        Parcel transact = transact(9, obtainParcel);
        Bundle bundle2 = (Bundle) ParcelHelper.readParcelable(transact, Bundle.CREATOR);
        transact.recycle();
        return bundle2;
    }

    @Override
    public final Bundle getQueryBundle(int i, String str, String str2, String str3, String str4, Bundle bundle) throws RemoteException {
        // Writes i, three strings, a null fourth string, a marker and the Bundle, and sends them
        // with code 8.
        Parcel obtainParcel = obtainParcel();
        obtainParcel.writeInt(i);
        obtainParcel.writeString(str);
        obtainParcel.writeString(str2);
        obtainParcel.writeString(str3);
        obtainParcel.writeString(null);
        int i2 = ParcelHelper.PARCELABLE_PRESENT;
        obtainParcel.writeInt(1);
        bundle.writeToParcel(obtainParcel, 0);
        Parcel transact = transact(8, obtainParcel);
        Bundle bundle2 = (Bundle) ParcelHelper.readParcelable(transact, Bundle.CREATOR);
        transact.recycle();
        return bundle2;
    }

    @Override
    public final Bundle getConfigBundle(int i, String str, String str2, String str3, Bundle bundle) throws RemoteException {
        // Follows the same layout as getSignalsBundle, but is sent with code 11.
        Parcel obtainParcel = obtainParcel();
        obtainParcel.writeInt(9);
        obtainParcel.writeString(str);
        obtainParcel.writeString(str2);
        obtainParcel.writeString(str3);
        int i2 = ParcelHelper.PARCELABLE_PRESENT;
        obtainParcel.writeInt(1);
        bundle.writeToParcel(obtainParcel, 0);
        Parcel transact = transact(11, obtainParcel);
        Bundle bundle2 = (Bundle) ParcelHelper.readParcelable(transact, Bundle.CREATOR);
        transact.recycle();
        return bundle2;
    }

    @Override
    public final int getStatusCode(int i, String str, String str2, Bundle bundle) throws RemoteException {
        // Writes i, two strings, a marker and the Bundle, and sends them with code 10. The reply
        // is read as a single int instead of a Bundle.
        Parcel obtainParcel = obtainParcel();
        obtainParcel.writeInt(i);
        obtainParcel.writeString(str);
        obtainParcel.writeString(str2);
        int i2 = ParcelHelper.PARCELABLE_PRESENT;
        obtainParcel.writeInt(1);
        bundle.writeToParcel(obtainParcel, 0);
        Parcel transact = transact(10, obtainParcel);
        int readInt = transact.readInt();
        transact.recycle();
        return readInt;
    }

    @Override
    public final Bundle getAdsBundle(int i, String str, String str2, Bundle bundle) throws RemoteException {
        // Writes an int, two strings, a marker and the Bundle, and sends them with code 902.
        Parcel obtainParcel = obtainParcel();
        obtainParcel.writeInt(9);
        obtainParcel.writeString(str);
        obtainParcel.writeString(str2);
        int i2 = ParcelHelper.PARCELABLE_PRESENT;
        obtainParcel.writeInt(1);
        bundle.writeToParcel(obtainParcel, 0);
        Parcel transact = transact(902, obtainParcel);
        Bundle bundle2 = (Bundle) ParcelHelper.readParcelable(transact, Bundle.CREATOR);
        transact.recycle();
        return bundle2;
    }

    @Override
    public final Bundle sendBundlePair(int i, String str, String str2, Bundle bundle, Bundle bundle2) throws RemoteException {
        // Writes i, two strings and two Bundles, each with its own marker in argument order, and
        // sends them with code 901. Both bundles must be non-null.
        Parcel obtainParcel = obtainParcel();
        obtainParcel.writeInt(i);
        obtainParcel.writeString(str);
        obtainParcel.writeString(str2);
        int i2 = ParcelHelper.PARCELABLE_PRESENT;
        obtainParcel.writeInt(1);
        bundle.writeToParcel(obtainParcel, 0);
        obtainParcel.writeInt(1);
        bundle2.writeToParcel(obtainParcel, 0);
        Parcel transact = transact(901, obtainParcel);
        Bundle bundle3 = (Bundle) ParcelHelper.readParcelable(transact, Bundle.CREATOR);
        transact.recycle();
        return bundle3;
    }

    @Override
    public final int getResultCode(int i, String str, String str2) throws RemoteException {
        // Writes only i and two strings, with no bundle, and sends them with code 1. It returns
        // the int from the reply.
        Parcel obtainParcel = obtainParcel();
        obtainParcel.writeInt(i);
        obtainParcel.writeString(str);
        obtainParcel.writeString(str2);
        Parcel transact = transact(1, obtainParcel);
        int readInt = transact.readInt();
        transact.recycle();
        return readInt;
    }
}
