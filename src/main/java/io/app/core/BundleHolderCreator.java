/*
 * Rebuilds a BundleHolder from a parcel laid out as a sequence of tagged fields. readHeader gives
 * the end position, and the loop then reads one field header at a time until that position.
 * finishHeader is called with the same end once the loop is done.
 */
package io.app.core;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class BundleHolderCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
      int end = ParcelUtils3.readHeader(parcel);
      Bundle bundle = null;
      while (parcel.dataPosition() < end) {
        // The char cast below keeps the low 16 bits of the header as the field id, but the whole
        // header is passed to the read and skip helpers.
        int header = parcel.readInt();
        // Field id 2 carries the bundle; any other field is skipped.
        switch ((char) header) {
          case 2:
            bundle = ParcelUtils3.readBundle(parcel, header);
            break;
          default:
            ParcelUtils3.skipUnknownField(parcel, header);
            break;
        }
      }
      ParcelUtils3.finishHeader(parcel, end);
      // If the parcel has no field 2, the holder is built with a null bundle.
      return new BundleHolder(bundle);
    }


    @Override
    public final Object[] newArray(int i) {
      return new BundleHolder[i];
    }
}
