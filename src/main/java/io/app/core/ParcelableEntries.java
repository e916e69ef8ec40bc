/*
 * Parcelable holder of a string name list and a list of fragment back stack record states; CREATOR
 * rebuilds it from a Parcel.
 */
package io.app.core;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

@SuppressLint("BanParcelableUsage")
public class ParcelableEntries implements Parcelable {
    public static final Creator<ParcelableEntries> CREATOR = new Creator<ParcelableEntries>() {
        @Override
        public ParcelableEntries createFromParcel(Parcel parcel) {
            return new ParcelableEntries(parcel);
        }

        @Override
        public ParcelableEntries[] newArray(int size) {
            return new ParcelableEntries[size];
        }
    };
    public final List<String> names;
    public final List<androidx.fragment.app.BackStackRecordState> entries;

    public ParcelableEntries(Parcel in) {
        // Reads follow writeToParcel's order, names first then entries, or the parcel would be
        // misread.
        names = in.createStringArrayList();
        entries = in.createTypedArrayList(androidx.fragment.app.BackStackRecordState.CREATOR);
    }

    @Override
    public int describeContents() {
        // Zero means the contents hold no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeStringList(names);
        dest.writeTypedList(entries);
    }
}
