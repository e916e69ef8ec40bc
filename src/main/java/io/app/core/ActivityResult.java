/*
 * Holds an activity's result code and optional Intent and moves them through a Parcel.
 * writeToParcel writes the code, then a 0/1 presence flag, then the Intent only when one is
 * present. The Parcel constructor reads in that same order, so both sides must change together.
 * toString names the two standard codes.
 */
package io.app.core;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

@SuppressLint("BanParcelableUsage")
public final class ActivityResult implements Parcelable {
   /**
    * The platform uses this to rebuild instances from a Parcel, and each call goes to the Parcel
    * constructor.
    */
   public static final Parcelable.Creator<ActivityResult> CREATOR = new Parcelable.Creator() {
      @Override
      public ActivityResult createFromParcel(Parcel parcel) {
         return new ActivityResult(parcel);
      }

      @Override
      public ActivityResult[] newArray(int size) {
         return new ActivityResult[size];
      }
   };
   public final Intent data;
   public final int resultCode;

   public ActivityResult(int resultCode, Intent data) {
      this.resultCode = resultCode;
      this.data = data;
   }

   public ActivityResult(Parcel parcel) {
      this.resultCode = parcel.readInt();
      Intent intent;
      // A zero flag means no Intent was written, so nothing more is read for it.
      if (parcel.readInt() == 0) {
         intent = null;
      } else {
         intent = Intent.CREATOR.createFromParcel(parcel);
      }

      this.data = intent;
   }

   @Override
   public int describeContents() {
      return 0;
   }

   @Override
   public String toString() {
      StringBuilder builder = StringBuilderFactory.create("ActivityResult{resultCode=");
      int code = this.resultCode;
      String codeText;
      // -1 and 0 are Activity.RESULT_OK and RESULT_CANCELED; any other code, such as 5, prints as
      // "5".
      if (code != -1) {
         if (code != 0) {
            codeText = String.valueOf(code);
         } else {
            codeText = "RESULT_CANCELED";
         }
      } else {
         codeText = "RESULT_OK";
      }

      builder.append(codeText);
      builder.append(", data=");
      builder.append(this.data);
      builder.append('}');
      return builder.toString();
   }

   @Override
   public void writeToParcel(Parcel parcel, int flags) {
      parcel.writeInt(this.resultCode);
      byte hasData;
      if (this.data == null) {
         hasData = 0;
      } else {
         hasData = 1;
      }

      // The flag is written as an int so the reader's readInt consumes exactly this value.
      parcel.writeInt(hasData);
      Intent intent = this.data;
      if (intent != null) {
         intent.writeToParcel(parcel, flags);
      }

   }
}
