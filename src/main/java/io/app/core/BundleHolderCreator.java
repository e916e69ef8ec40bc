package io.app.core;


import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Reads a BundleHolder from a parcel whose field block ends at the position returned by
 * readHeader.
 */
public final class BundleHolderCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
      int end = SafeParcelReader.readHeader(parcel);
      Bundle bundle = null;
      while (parcel.dataPosition() < end) {
        // The char cast keeps the low 16 bits of the header, and those select the field id.
        int header = parcel.readInt();
        // Field id 2 carries the bundle; any other field is skipped.
        switch ((char) header) {
          case 2:
            bundle = SafeParcelReader.readBundle(parcel, header);
            break;
          default:
            SafeParcelReader.skipUnknownField(parcel, header);
            break;
        }
      }
      SafeParcelReader.finishHeader(parcel, end);
      // The bundle stays null when field 2 is absent.
      return new BundleHolder(bundle);
    }


    @Override
    public final Object[] newArray(int i) {
      return new BundleHolder[i];
    }
}
