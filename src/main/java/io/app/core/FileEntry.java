/*
 * Parcelable record of a file's size, name and Uri. writeToParcel writes size, then name, then
 * path. Creator reads them back in that same order, so the two must change together. The
 * constructor rejects a null name or path, so a parcel holding a null string or Uri fails when
 * read.
 */
package io.app.core;


import kotlin.jvm.internal.Intrinsics;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

public class FileEntry implements Parcelable {
    public long size;
    public String name;
    public Uri path;

    public static final Parcelable.Creator CREATOR = new Creator();

    public FileEntry(long size, String name, Uri path) {
        Intrinsics.checkParameterIsNotNull(name, "name");
        Intrinsics.checkParameterIsNotNull(path, "path");
        this.size = size;
        this.name = name;
        this.path = path;
    }

    public Uri getPath() {
        return this.path;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final class Creator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel in) {
            Intrinsics.checkParameterIsNotNull(in, "in");
            // Arguments are evaluated left to right, which matches the write order of long,
            // string, then parcelable.
            return new FileEntry(in.readLong(), in.readString(), (Uri) in.readParcelable(FileEntry.class.getClassLoader()));
        }

        @Override
        public final Object[] newArray(int size) {
            return new FileEntry[size];
        }
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkParameterIsNotNull(parcel, "parcel");
        parcel.writeLong(this.size);
        parcel.writeString(this.name);
        // flags are handed on to the Uri's own writeToParcel.
        parcel.writeParcelable(this.path, flags);
    }
}
