/*
 * Parcelable result carrying a version, a status code and an optional resolution intent. getStatus
 * maps code 0 to Status.dTrqFh and any other code to Status.Xw0xTv. writeToParcel writes the three
 * fields inside a size header, and CREATOR is the factory used to rebuild instances.
 */
package io.app.core;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;

public final class StatusResponse extends SafeParcelableBase implements Result3 {
    public static final Parcelable.Creator<StatusResponse> CREATOR = new StatusResponseCreator();

    public final int version;
    public int statusCode;
    public Intent resolution;

    /**
     * Defaults are version 2, status code 0 and no resolution.
     */
    public StatusResponse() {
        this.version = 2;
        this.statusCode = 0;
        this.resolution = null;
    }

    public StatusResponse(int version, int statusCode, Intent resolution) {
        this.version = version;
        this.statusCode = statusCode;
        this.resolution = resolution;
    }

    @Override
    public final Status getStatus() {
        return this.statusCode == 0 ? Status.dTrqFh : Status.Xw0xTv;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // The header is opened before the fields and closed after them so that the recorded size
        // covers all three. endSizeHeader must receive the position returned here.
        int beginPos = ParcelUtils2.beginSizeHeader(dest, 20293);
        int v = this.version;
        // Each int field is written as a header word followed immediately by its value.
        dest.writeInt(0x40001);
        dest.writeInt(v);
        int s = this.statusCode;
        dest.writeInt(0x40002);
        dest.writeInt(s);
        // The resolution intent is written as field 3, between the same begin and end header calls
        // as the ints.
        ParcelUtils2.writeParcelable(dest, 3, this.resolution, flags, false);
        ParcelUtils2.endSizeHeader(dest, beginPos);
    }
}
