/*
 * Turns incoming binder transactions into calls on the abstract loading methods a subclass
 * supplies: codes 1 to 5 each read their arguments from the request parcel in order, call one
 * method and write a no-exception header, then any result, into the reply. Other codes return
 * false, leaving them unhandled.
 */
package io.app.core;

import android.os.Parcel;

public abstract class AdLoaderStub extends BinderBase implements AdLoaderApi {
    @Override
    public final boolean dispatchTransaction(int code, Parcel parcel, Parcel parcel2, int something) {
        switch (code) {
            case 1:
                AdRequestParcel readParcelable = ParcelUtils4.readParcelable(parcel, AdRequestParcel.CREATOR);
                loadAd(readParcelable);
                parcel2.writeNoException();
                return true;
            case 2:
                String adapter = getAdapterClassName();
                parcel2.writeNoException();
                parcel2.writeString(adapter);
                return true;
            case 3:
                boolean res = isLoading();
                parcel2.writeNoException();
                ClassLoader loader = ParcelUtils4.classLoader;
                // Booleans travel as an int, 1 for true and 0 for false.
                parcel2.writeInt(res ? 1 : 0);
                return true;
            case 4:
                String version = getAdapterVersionString();
                parcel2.writeNoException();
                parcel2.writeString(version);
                return true;
            case 5:
                AdRequestParcel readParcelable2 = ParcelUtils4.readParcelable(parcel, AdRequestParcel.CREATOR);
                // The count is read after the request, matching the order in which the sender
                // wrote them.
                int number = parcel.readInt();
                loadAdWithCount(readParcelable2, number);
                parcel2.writeNoException();
                return true;
            default:
                return false;
        }
    }

    public AdLoaderStub() {
        super("com.google.android.gms.ads.internal.client.IAdLoader");
    }
}
