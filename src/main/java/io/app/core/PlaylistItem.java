/*
 * Parcelable playlist record with an id, name, uri, description, duration and a list of MediaItem
 * entries. writeToParcel writes the fields in a fixed order, then the item count and each item,
 * and PlaylistCreator reads them back in that same order, so the two must change together.
 * Equality and hashing use only name.
 */
package io.app.core;


import kotlin.jvm.internal.Intrinsics;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class PlaylistItem implements Parcelable {
    public long id;
    public String name;
    public Uri uri;
    public String description;
    public long duration;
    public final List<MediaItem> medias;

    public static final Parcelable.Creator CREATOR = new PlaylistCreator();

    // Only id, duration and a fresh medias list are taken; the other arguments are ignored.
    public PlaylistItem(long id, String name, Uri uri, String description, long duration, List medias, int mask) {
        // The mask bits select defaults: 1 zeros id, 0x10 zeros duration and 0x20 supplies an
        // empty ArrayList. The no-argument constructor passes 63 (0x3F), which sets all three bits
        // and so gives id 0, duration 0 and an empty list.
        if ((mask & 1) != 0) {
            id = 0L;
        }
        if ((mask & 0x10) != 0) {
            duration = 0L;
        }
        if ((mask & 0x20) != 0) {
            medias = new ArrayList();
        } else {
            medias = null;
        }
        Intrinsics.checkNotNullParameter(medias, "medias");
        this.id = id;
        this.name = null;
        this.uri = null;
        this.description = null;
        this.duration = duration;
        this.medias = medias;
    }

    public PlaylistItem() {
        this(0L, null, null, null, 0L, null, 63);
    }

    public PlaylistItem(long id, String name, Uri uri, String description, long duration, final List<MediaItem> medias) {
        this.id = id;
        this.name = name;
        this.uri = uri;
        this.description = description;
        this.duration = duration;
        this.medias = medias;
    }

    public final void addMedia(long id, String title, Uri uri, int order) {
        // Appends to medias in place, so the list must be mutable; the mask and parcel
        // constructors supply an ArrayList.
        this.medias.add(new MediaItem(id, title, uri, order));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        String name = this.name;
        // Any object that is not a PlaylistItem is treated as having a null name.
        PlaylistItem option = (PlaylistItem) (!(o instanceof PlaylistItem) ? null : o);
        return Intrinsics.areEqual(name, option != null ? option.name : null);
    }

    @Override
    public int hashCode() {
        // Only name is compared by equals, so only name is hashed.
        return this.name != null ? this.name.hashCode() : 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        parcel.writeLong(this.id);
        parcel.writeString(this.name);
        parcel.writeParcelable(this.uri, flags);
        parcel.writeString(this.description);
        parcel.writeLong(this.duration);
        List medias = (List) this.medias;
        // The count comes before the items so the reader can presize its list and knows how many
        // MediaItem records follow; each item is written with flags 0.
        parcel.writeInt(medias.size());
        Iterator it = medias.iterator();

        while (it.hasNext()) {
            Object next = it.next();
            ((MediaItem) next).writeToParcel(parcel, 0);
        }

    }

    public static final class PlaylistCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "in");
            long readLong = parcel.readLong();
            String readString = parcel.readString();
            // The uri is read with PlaylistItem's class loader and pairs with the writeParcelable
            // call on the writing side.
            Object parcelable = parcel.readParcelable(PlaylistItem.class.getClassLoader());
            String readString2 = parcel.readString();
            long readLong2 = parcel.readLong();
            int readInt = parcel.readInt();
            List arrayList = (List) new ArrayList(readInt);
            // Example: a count of 2 reads two MediaItem records, counting down to 0 and then
            // returning; a count of 0 skips the loop and returns an empty list.
            if (readInt != 0) {
                while (true) {
                    MediaItem next = (MediaItem) MediaItem.CREATOR.createFromParcel(parcel);
                    arrayList.add(next);
                    readInt--;
                    if (readInt == 0) {
                        return new PlaylistItem(readLong, readString, (Uri) parcelable, readString2, readLong2, arrayList);
                    }
                }
            } else {
                return new PlaylistItem(readLong, readString, (Uri) parcelable, readString2, readLong2, arrayList);
            }
        }

        @Override
        public final Object[] newArray(int size) {
            return new PlaylistItem[size];
        }
    }
}
