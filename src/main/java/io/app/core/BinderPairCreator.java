/*
 * Rebuilds a BinderPair from a Parcel by reading the header's end position and walking the tagged
 * fields up to it. It keeps a boolean and two binders and skips any other id. Absent fields leave
 * false and null.
 */
package io.app.core;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

public final class BinderPairCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel p) {
        int d = ParcelUtils3.readHeader(p);
        IBinder binder = null;
        IBinder binder2 = null;
        boolean bool = false;
        while (p.dataPosition() < d) {
            int readInt = p.readInt();
            // Only the low 16 bits of the header int pick the field, but the full int still goes
            // to each helper.
            char c = (char) readInt;
            if (c != 1) {
                if (c == 2) {
                    binder = ParcelUtils3.readStrongBinder(p, readInt);
                } else if (c != 3) {
                    ParcelUtils3.skipUnknownField(p, readInt);
                } else {
                    binder2 = ParcelUtils3.readStrongBinder(p, readInt);
                }
            } else {
                bool = ParcelUtils3.readBoolean(p, readInt);
            }
        }
        ParcelUtils3.finishHeader(p, d);
        return new BinderPair(bool, binder, binder2);
    }

    @Override
    public final Object[] newArray(int i) {
        return new BinderPair[i];
    }
}
