/*
 * Parcelable file record holding size, name, Uri path, MIME type, tag and optional metadata.
 * writeToParcel writes these fields in a fixed order and the nested creator reads them back in the
 * same order. Metadata is preceded by a presence flag, so a missing value survives the round trip
 * as null.
 */
package io.app.core;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

public final class MediaFileEntry extends FileEntry {
    public static final Parcelable.Creator CREATOR = new FileEntryCreator();

    public long size;

    public String name;

    public Uri path;

    public String mimeType;

    public String tag;

    public FileMetadata metadata;

    /**
     * Name and path are checked by argument name before use. MIME type, tag and metadata may be
     * null.
     */
    public MediaFileEntry(long size, String name, Uri path, String mimeType, String tag, FileMetadata metadata) {
        super(size, name, path);
        Intrinsics.checkNotNullArgument(name, "name");
        Intrinsics.checkNotNullArgument(path, "path");
        this.size = size;
        this.name = name;
        this.path = path;
        this.mimeType = mimeType;
        this.tag = tag;
        this.metadata = metadata;
    }

    @Override
    public Uri getPath() {
        return path;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullArgument(parcel, "parcel");
        parcel.writeLong(this.size);
        parcel.writeString(this.name);
        parcel.writeParcelable(this.path, flags);
        parcel.writeString(this.mimeType);
        parcel.writeString(this.tag);
        FileMetadata metadata = this.metadata;
        // A leading 1 marks that metadata follows, 0 that it is absent
        if (metadata != null) {
            parcel.writeInt(1);
            metadata.writeToParcel(parcel, 0);
            return;
        }
        parcel.writeInt(0);
    }

    public static final class FileEntryCreator implements Parcelable.Creator<MediaFileEntry> {
        @Override
        public MediaFileEntry createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullArgument(parcel, "in");
            // Java evaluates the arguments left to right, so the reads happen in write order. The
            // readInt consumes the presence flag before any metadata is parsed; for example, a 0
            // yields null metadata and leaves nothing further to read.
            return new MediaFileEntry(parcel.readLong(), parcel.readString(), (Uri) parcel.readParcelable(MediaFileEntry.class.getClassLoader()), parcel.readString(), parcel.readString(), parcel.readInt() != 0 ? (FileMetadata) FileMetadata.CREATOR.createFromParcel(parcel) : null);
        }

        @Override
        public MediaFileEntry[] newArray(int size) {
            return new MediaFileEntry[size];
        }
    }
}
