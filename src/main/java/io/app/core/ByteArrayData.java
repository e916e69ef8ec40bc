/*
 * Parcelable holder of a version number and a byte array, written in the SafeParcel layout: an
 * object header, a hand-written int before the version, then the array as field 2.
 */
package io.app.core;


import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import android.os.Parcel;
import android.os.Parcelable;

public final class ByteArrayData extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ByteArrayData> CREATOR = new ModelCreator();

    public final int version;
    public final byte[] data;

    /**
     * The single-argument constructor always records version 1.
     */
    public ByteArrayData(byte[] _data) {
        version = 1;
        data = _data;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int dataStartIndex = com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.beginObjectHeader(parcel);
        int version = this.version;
        parcel.writeInt(262145);
        parcel.writeInt(version);
        // With false as the last argument, a null array writes no field at all rather than an
        // explicit null entry.
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeByteArray(parcel, 2, this.data, false);
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.finishObjectHeader(parcel, dataStartIndex);
    }

    public ByteArrayData(int version, byte[] data) {
        this.version = version;
        this.data = data;
    }
}
