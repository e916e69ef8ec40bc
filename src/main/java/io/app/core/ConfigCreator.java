package io.app.core;


import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * Rebuilds ConfigData from a tagged parcel. Any field missing from the parcel keeps the default
 * set below.
 */
public final class ConfigCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel p) {
        String id = null;
        String title = null;
        String preview = null;
        String description = null;
        long adId = 0;
        long categoryId = 0;
        String categoryName = null;
        // Note the non-obvious defaults: enabled and exclusivePlugin start true, and type and
        // packId start as empty strings rather than null.
        boolean enabled = true;
        boolean selected = false;
        // purchaseId starts at the smallest int value, widened to long.
        long purchaseId = -2147483648L;
        String youtubeVideoId = null;
        long createdAt = 0;
        long updatedAt = 0;
        int cloneingCount = 0;
        boolean exclusivePlugin = true;
        boolean premium = false;
        String packName = null;
        Boolean isFavorite = null;
        long flagEnabled = 0;
        ArrayList<String> plugins = null;
        String flagKeys = null;
        String type = "";
        String packId = "";
        String createdBy = null;
        int d = SafeParcelReader.readHeader(p);
        while (p.dataPosition() < d) {
            int readInt = p.readInt();
            // The field id is the low 16 bits of the header int. Ids 1, 17 and 20 have no case and
            // are skipped like any other unknown id.
            char c = (char) readInt;
            switch (c) {
                case 2:
                    id = SafeParcelReader.readString(p, readInt);
                    break;
                case 3:
                    title = SafeParcelReader.readString(p, readInt);
                    break;
                case 4:
                    preview = SafeParcelReader.readString(p, readInt);
                    break;
                case 5:
                    description = SafeParcelReader.readString(p, readInt);
                    break;
                case 6:
                    adId = SafeParcelReader.readLong(p, readInt);
                    break;
                case 7:
                    categoryId = SafeParcelReader.readLong(p, readInt);
                    break;
                case 8:
                    categoryName = SafeParcelReader.readString(p, readInt);
                    break;
                case 9:
                    enabled = SafeParcelReader.readBoolean(p, readInt);
                    break;
                case 10:
                    selected = SafeParcelReader.readBoolean(p, readInt);
                    break;
                case 11:
                    purchaseId = SafeParcelReader.readLong(p, readInt);
                    break;
                case '\f':
                    youtubeVideoId = SafeParcelReader.readString(p, readInt);
                    break;
                case '\r':
                    createdAt = SafeParcelReader.readLong(p, readInt);
                    break;
                case 14:
                    updatedAt = SafeParcelReader.readLong(p, readInt);
                    break;
                case 15:
                    cloneingCount = SafeParcelReader.readInt(p, readInt);
                    break;
                case 16:
                    exclusivePlugin = SafeParcelReader.readBoolean(p, readInt);
                    break;
                case 18:
                    premium = SafeParcelReader.readBoolean(p, readInt);
                    break;
                case 19:
                    packName = SafeParcelReader.readString(p, readInt);
                    break;
                case 21:
                    // Field 21 is a nullable Boolean. A size of zero means null. Otherwise the
                    // size is checked against 4 bytes and one int is read, where non-zero means
                    // true.
                    int offset = SafeParcelReader.readSize(p, readInt);
                    if (offset == 0) {
                        isFavorite = null;
                        break;
                    } else {
                        SafeParcelReader.validateSize(p, readInt, offset, 4);
                        isFavorite = p.readInt() != 0;
                        break;
                    }
                case 22:
                    flagEnabled = SafeParcelReader.readLong(p, readInt);
                    break;
                case 23:
                    plugins = SafeParcelReader.readStringList(p, readInt);
                    break;
                case 24:
                    flagKeys = SafeParcelReader.readString(p, readInt);
                    break;
                case 25:
                    type = SafeParcelReader.readString(p, readInt);
                    break;
                case 26:
                    packId = SafeParcelReader.readString(p, readInt);
                    break;
                case 27:
                    createdBy = SafeParcelReader.readString(p, readInt);
                    break;
                default:
                    // Skipping unknown ids lets the parcel carry fields this reader does not know.
                    SafeParcelReader.skipUnknownField(p, readInt);
                    break;
            }
        }
        SafeParcelReader.finishHeader(p, d);
        // Fields go to the constructor in the same order they are declared above.
        return new ConfigData(id, title, preview, description, adId, categoryId, categoryName, enabled, selected, purchaseId, youtubeVideoId, createdAt, updatedAt, cloneingCount, exclusivePlugin, premium, packName, isFavorite, flagEnabled, plugins, flagKeys, type, packId, createdBy);
    }

    @Override
    public final Object[] newArray(int i) {
        return new ConfigData[i];
    }
}
