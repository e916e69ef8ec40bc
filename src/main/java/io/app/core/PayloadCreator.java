/*
 * Rebuilds a Payload from a Parcel in a tagged-field layout: readHeader gives the end position,
 * each field is read by its tag until that position is reached, and finishHeader closes the block.
 */
package io.app.core;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class PayloadCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int dataPosition = ParcelReader.readHeader(parcel);
        int i = 0;
        // Fields absent from the parcel leave i at 0 and attachments null in the built Payload.
        ArrayList<Attachment> attachments = null;
        // Field 1 holds the int value, field 2 the attachment list
        while (parcel.dataPosition() < dataPosition) {
            int readInt = parcel.readInt();
            // The cast keeps only the low 16 bits of the header as the field id, while the full
            // int is still passed on to each reader.
            char rawValue$iv = (char) readInt;
            if (rawValue$iv != 1) {
                if (rawValue$iv != 2) {
                    ParcelReader.skipUnknownField(parcel, readInt);
                } else {
                    attachments = ParcelReader.readTypedList(parcel, readInt, Attachment.CREATOR);
                }
            } else {
                i = ParcelReader.readIntField(parcel, readInt);
            }
        }
        ParcelReader.finishHeader(parcel, dataPosition);
        return new Payload(i, attachments);
    }

    @Override
    public final Object[] newArray(int i) {
        return new Payload[i];
    }
}
