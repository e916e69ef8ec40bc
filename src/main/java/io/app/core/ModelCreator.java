package io.app.core;


import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import android.os.Parcel;
import android.os.Parcelable;

public final class ModelCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    int fieldStart = SafeParcelReader.readHeader(parcel);
    int version = 0;
    byte[] bytes = null;
    while (parcel.dataPosition() < fieldStart) {
        int field = parcel.readInt();
        switch ((char) field) {
            case '\u0001':
                version = SafeParcelReader.readInt(parcel, field);
                break;
            case '\u0002':
                bytes = SafeParcelReader.createByteArray(parcel, field);
                break;
            default:
                SafeParcelReader.skipUnknownField(parcel, field);
                break;
        }
    }
    SafeParcelReader.ensureAtEnd(parcel, fieldStart);
    return new ByteArrayData(version, bytes);
  }

  @Override
  public final Object[] newArray(int size) {
    return new ByteArrayData[size];
  }
}
