package io.app.core;


import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds a BinderPair from a tagged parcel. Field 1 is the flag, and fields 2 and 3 are the two
 * binders.
 */
public final class BinderPairCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel p) {
        int d = SafeParcelReader.readHeader(p);
        IBinder binder = null;
        IBinder binder2 = null;
        boolean bool = false;
        // Unknown field ids are skipped. Fields that are absent keep null or false.
        while (p.dataPosition() < d) {
            int readInt = p.readInt();
            // The field id is the low 16 bits of the header int.
            char c = (char) readInt;
            if (c != 1) {
                if (c == 2) {
                    binder = SafeParcelReader.readStrongBinder(p, readInt);
                } else if (c != 3) {
                    SafeParcelReader.skipUnknownField(p, readInt);
                } else {
                    binder2 = SafeParcelReader.readStrongBinder(p, readInt);
                }
            } else {
                bool = SafeParcelReader.readBoolean(p, readInt);
            }
        }
        SafeParcelReader.finishHeader(p, d);
        return new BinderPair(bool, binder, binder2);
    }

    @Override
    public final Object[] newArray(int i) {
        return new BinderPair[i];
    }
}
