/*
 * Rebuilds ParcelInfo objects from a parcel by reading tagged fields until reaching the end
 * position that the header gives, and also sizes typed arrays for the Parcelable machinery.
 */
package io.app.core;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelInfoCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        String str = null;
        int i = 0;
        int i2 = 0;
        int i3 = 0;
        String str2 = null;
        int readHeader = ParcelUtils3.readHeader(parcel);
        while (parcel.dataPosition() < readHeader) {
            int header = parcel.readInt();
            // The field id is the low 16 bits of the header. Ids 1, 2 and 5 are ints, ids 3 and 4
            // are strings, and any other id is skipped, so absent fields stay 0 or null.
            char fieldId = (char) header;
            if (fieldId != 1) {
                if (fieldId != 2) {
                    if (fieldId != 3) {
                        if (fieldId != 4) {
                            if (fieldId != 5) {
                                ParcelUtils3.skipUnknownField(parcel, header);
                            } else {
                                i3 = ParcelUtils3.readInt(parcel, header);
                            }
                        } else {
                            str = ParcelUtils3.readString(parcel, header);
                        }
                    } else {
                        str2 = ParcelUtils3.readString(parcel, header);
                    }
                } else {
                    i2 = ParcelUtils3.readInt(parcel, header);
                }
            } else {
                i = ParcelUtils3.readInt(parcel, header);
            }
        }
        ParcelUtils3.finishHeader(parcel, readHeader);
        // The constructor takes fields in the order of ids 1, 2, 5, 3, 4, so the string read under
        // id 4 is the last argument.
        return new ParcelInfo(i, i2, i3, str2, str);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ParcelInfo[size];
    }
}
