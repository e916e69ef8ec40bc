/*
 * A file entry for one media track, holding an id, a title, a URI and a position, that can be
 * written to a Parcel and rebuilt from one. writeToParcel and ParcelCreator must use the same
 * field order: long id, string title, parcelable URI, int index. Changing one without the other
 * corrupts the fields that are read back.
 */
package io.app.core;


import kotlin.jvm.internal.Intrinsics;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

public final class MediaItem extends FileEntry {
    public String title;

    public long trackId;

    public Uri uri;

    public int index;

    public static final Parcelable.Creator CREATOR =
        new MediaItem.ParcelCreator();

    /**
     * Name and path must be non-null. The values go to the superclass and are also kept in this
     * class's own fields, and getPath returns the local copy.
     */
    public MediaItem(long trackId, String name, Uri path,  int index) {
        super(trackId, name, path);
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(path, "path");
        this.trackId = trackId;
        this.title = name;
        this.uri = path;
        this.index = index;
    }

    @Override
    public Uri getPath() {
        return this.uri;
    }

    @Override
     public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        parcel.writeLong(this.trackId);
        parcel.writeString(this.title);
        parcel.writeParcelable(this.uri, flags);
        parcel.writeInt(this.index);
    }
    
    public static final class ParcelCreator implements Parcelable.Creator {
        
        @Override
         public Object createFromParcel(Parcel in) {
            Intrinsics.checkNotNullParameter(in, "in");
            // Reads the fields in the order writeToParcel wrote them. MediaItem's class loader is
            // passed so the Uri can be unparceled.
            return new MediaItem(in.readLong(), in.readString(),
        (Uri)in.readParcelable(MediaItem.class.getClassLoader()),
        in.readInt());
        }
        
        @Override
         public Object[] newArray(int size) {
            // Returns a typed array of the requested size with every slot null.
            return new MediaItem[size];
        }
}
}
