/*
 * Empty parcelable: writing writes nothing and reading reads nothing, so the two directions stay
 * in step.
 */
package io.app.core;

import android.os.Parcel;
import android.os.Parcelable;
import androidx.media3.extractor.metadata.scte35.SpliceCommand;

public final class PricingSavedState extends SpliceCommand {
   // Holds no data, so nothing is read from or written to the parcel.
   public static final Parcelable.Creator<PricingSavedState> CREATOR = new Parcelable.Creator<PricingSavedState>() {
      @Override
      public PricingSavedState createFromParcel(Parcel parcel) {
         // Ignores the parcel and returns a new instance on every call.
         return new PricingSavedState();
      }

      @Override
      public PricingSavedState[] newArray(int size) {
         // The array has the requested size, with every slot null.
         return new PricingSavedState[size];
      }
   };

   @Override
   public void writeToParcel(Parcel out, int flags) {
   }
}
