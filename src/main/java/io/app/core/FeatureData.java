/*
 * Carries a version number, a feature text and a title, and writes them into a Parcel inside a
 * size header opened before the fields and closed after them. The two-argument constructor fixes
 * the version at 1, while the three-argument one takes any version as given.
 */
package io.app.core;

import android.os.Parcel;
import android.os.Parcelable;

public final class FeatureData extends AbstractParcelable {
    public static final Parcelable.Creator<FeatureData> CREATOR = new AppProxySetCreator();
    public final int version;
    public final String featureText;
    public final String title;

    public FeatureData(String featureText, String title) {
        this.version = 1;
        this.featureText = featureText;
        this.title = title;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The position returned here is passed to endSizeHeader only after every field is written,
        // so the order begin, fields, end must be kept.
        int headerStart = Checks.beginSizeHeader(parcel, 20293);
        int versionValue = this.version;
        parcel.writeInt(262145);
        parcel.writeInt(versionValue);
        Checks.writeString(parcel, 2, this.featureText, false);
        Checks.writeString(parcel, 3, this.title, false);
        Checks.endSizeHeader(parcel, headerStart);
    }

    public FeatureData(int version, String featureText, String title) {
        this.version = version;
        this.featureText = featureText;
        this.title = title;
    }
}
