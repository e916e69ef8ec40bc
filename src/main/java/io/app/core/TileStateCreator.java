/*
 * Rebuilds a TileState from a Parcel in ParcelUtils3's header-tagged layout. It reads headers up
 * to the object's end: id 1 is an int, 2 a TextStyle and 3 a ParcelableSession. ensureAtEnd then
 * checks the final position. Absent fields stay 0 or null.
 */
package io.app.core;

import android.os.Parcel;
import android.os.Parcelable;

public final class TileStateCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelUtils3.validateObjectHeader(parcel);
        int number = 0;
        ParcelableSession parcelableSession = null;
        TextStyle textStyle = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The low 16 bits of the header hold the field id
            switch ((char) header) {
                case 1:
                    number = ParcelUtils3.readInt(parcel, header);
                    break;
                case 2:
                    textStyle = ParcelUtils3.createParcelable(parcel, header, TextStyle.CREATOR);
                    break;
                case 3:
                    parcelableSession = ParcelUtils3.createParcelable(parcel, header, ParcelableSession.CREATOR);
                    break;
                default:
                    // Unknown ids are skipped rather than rejected, so parcels carrying extra
                    // fields still read.
                    ParcelUtils3.skipUnknownField(parcel, header);
                    break;
            }
        }
        ParcelUtils3.ensureAtEnd(parcel, end);
        return new TileState(number, textStyle, parcelableSession);
    }

    @Override
    public final Object[] newArray(int size) {
        // Sized array for Parcelable array creation; the elements stay null.
        return new TileState[size];
    }
}
