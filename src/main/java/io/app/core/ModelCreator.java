package io.app.core;

import android.os.Parcel;
import android.os.Parcelable;

public final class ModelCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    int fieldStart = ParcelUtils3.readHeader(parcel);
    int version = 0;
    byte[] bytes = null;
    while (parcel.dataPosition() < fieldStart) {
        int field = parcel.readInt();
        switch ((char) field) {
            case '\u0001':
                version = ParcelUtils3.readInt(parcel, field);
                break;
            case '\u0002':
                bytes = ParcelUtils3.readByteArray(parcel, field);
                break;
            default:
                ParcelUtils3.skipField(parcel, field);
                break;
        }
    }
    ParcelUtils3.checkEnd(parcel, fieldStart);
    return new ByteArrayData(version, bytes);
  }

  @Override
  public final Object[] newArray(int size) {
    return new ByteArrayData[size];
  }
}
