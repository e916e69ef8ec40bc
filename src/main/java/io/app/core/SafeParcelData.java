/*
 * Writes versionCode, code and extras as fields 1, 2 and 3 inside one object header. CREATOR reads
 * them back, so the field ids and their order must stay in step with that reader.
 */
package io.app.core;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public class SafeParcelData extends ParcelableBase {
    public static final Parcelable.Creator<SafeParcelData> CREATOR = new SafeParcelDataCreator();
    public final int versionCode;
    public int code;
    public Bundle extras;

    public SafeParcelData(int versionCode, int code, Bundle extras) {
        this.versionCode = versionCode;
        this.code = code;
        this.extras = extras;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The position returned here is passed to finishObjectHeader only after all three fields
        // are written.
        int headerStart = ParcelUtils2.beginObjectHeader(parcel, 20293);
        int i2 = this.versionCode;
        // Field header: id 1, four bytes of data.
        parcel.writeInt(262145);
        parcel.writeInt(i2);
        int i3 = this.code;
        // Field header: id 2, four bytes of data.
        parcel.writeInt(262146);
        parcel.writeInt(i3);
        // extras goes out as field 3, after the two int fields above.
        ParcelUtils2.writeBundle(parcel, 3, this.extras, false);
        ParcelUtils2.finishObjectHeader(parcel, headerStart);
    }
}
