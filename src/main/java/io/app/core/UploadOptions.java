/*
 * An immutable set of nine upload options that Android can send as a Parcel. writeToParcel writes
 * each field as a header int followed by its value, all inside a size header. The four-argument
 * constructor fills in fixed defaults for the options it does not take.
 */
package io.app.core;

import android.os.Parcel;
import android.os.Parcelable;

public final class UploadOptions extends BaseParcelable {

    /**
     * Android uses this to rebuild instances from a parcel.
     */
    public static final Parcelable.Creator<UploadOptions> CREATOR = new UploadOptionsCreator();
    public final boolean visible;
    public final boolean enabled;
    public final String label;
    public final boolean selected;
    public final float scale;
    public final int priority;
    public final boolean expanded;
    public final boolean pinned;
    public final boolean locked;

    @Override
    public final void writeToParcel(Parcel e, int i) {
        // The value returned here goes to endSizeHeader at the end, so those two calls must
        // surround every field write.
        int cap = ParcelUtils2.beginSizeHeader(e, 20293);
        boolean z = this.visible;
        // Each boolean is written as a header int and then 1 for true or 0 for false.
        e.writeInt(262146);
        e.writeInt(z ? 1 : 0);
        boolean z2 = this.enabled;
        e.writeInt(262147);
        e.writeInt(z2 ? 1 : 0);
        ParcelUtils2.writeString(e, 4, this.label, false);
        boolean z3 = this.selected;
        e.writeInt(262149);
        e.writeInt(z3 ? 1 : 0);
        float f = this.scale;
        e.writeInt(262150);
        e.writeFloat(f);
        int i2 = this.priority;
        e.writeInt(262151);
        e.writeInt(i2);
        boolean z4 = this.expanded;
        e.writeInt(262152);
        e.writeInt(z4 ? 1 : 0);
        boolean z5 = this.pinned;
        e.writeInt(262153);
        e.writeInt(z5 ? 1 : 0);
        boolean z6 = this.locked;
        e.writeInt(262154);
        e.writeInt(z6 ? 1 : 0);
        ParcelUtils2.endSizeHeader(e, cap);
    }

    public UploadOptions(boolean z, boolean z2, String str, boolean z3, float f, int i, boolean z4, boolean z5, boolean z6) {
        this.visible = z;
        this.enabled = z2;
        this.label = str;
        this.selected = z3;
        this.scale = f;
        this.priority = i;
        this.expanded = z4;
        this.pinned = z5;
        this.locked = z6;
    }

    /**
     * Fixes visible to false, label to null, selected to false, scale to 0 and priority to -1. For
     * example, (true, false, true, false) gives enabled true, expanded false, pinned true and
     * locked false.
     */
    public UploadOptions(boolean z, boolean z2, boolean z3, boolean z4) {
        this(false, z, (String) null, false, 0.0f, -1, z2, z3, z4);
    }
}
