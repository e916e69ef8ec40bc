/*
 * Wraps one int and writes it to a Parcel as a single field inside a header block.
 */
package io.app.core;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableInt extends ParcelBase
{
  public static final Parcelable.Creator<ParcelableInt> CREATOR = new ParcelCreator2();
  public final int value;
  
  @Override
  public final void writeToParcel(Parcel parcel, int flags)
  {
    // The returned start position is handed to endSizeHeader after the field is written.
    int start = ParcelUtils2.beginSizeHeader(parcel, 20293);
    int valueCaptured = value;
    // field header: id 2, size 4 bytes
    parcel.writeInt(262146);
    parcel.writeInt(valueCaptured);
    ParcelUtils2.endSizeHeader(parcel, start);
  }
  
  public ParcelableInt(int value)
  {
    this.value = value;
  }
}
