/*
 * Rebuilds ConfigData from a Parcel. Every field starts at a default, and the loop reads a header
 * int and uses its low 16 bits as the field id. The matching local is overwritten, and unknown
 * ids, including 1, 17 and 20, are skipped instead of failing. Once the header's end position is
 * reached, the header is closed and all 24 values go to the ConfigData constructor by position.
 */
package io.app.core;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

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
        // These defaults apply when a field is absent: enabled and exclusivePlugin start true, and
        // the other primitive booleans start false.
        boolean enabled = true;
        boolean selected = false;
        // An absent purchaseId reads back as -2147483648, the smallest int widened to long, not as
        // zero.
        long purchaseId = -2147483648L;
        String youtubeVideoId = null;
        long createdAt = 0;
        long updatedAt = 0;
        int cloneingCount = 0;
        boolean exclusivePlugin = true;
        boolean premium = false;
        String packName = null;
        // Boxed so that an absent field and a zero-size field 21 both give null, which is kept
        // apart from false.
        Boolean isFavorite = null;
        long flagEnabled = 0;
        ArrayList<String> plugins = null;
        String flagKeys = null;
        // type and packId fall back to empty strings rather than null when their fields are
        // missing.
        String type = "";
        String packId = "";
        String createdBy = null;
        // d is the end position that bounds the loop and is handed back to finishHeader
        // afterwards.
        int d = ParcelUtils3.readHeader(p);
        while (p.dataPosition() < d) {
            int readInt = p.readInt();
            char c = (char) readInt;
            // A repeated id overwrites the earlier value, so the last occurrence wins.
            switch (c) {
                case 2:
                    id = ParcelUtils3.readString(p, readInt);
                    break;
                case 3:
                    title = ParcelUtils3.readString(p, readInt);
                    break;
                case 4:
                    preview = ParcelUtils3.readString(p, readInt);
                    break;
                case 5:
                    description = ParcelUtils3.readString(p, readInt);
                    break;
                case 6:
                    adId = ParcelUtils3.readLong(p, readInt);
                    break;
                case 7:
                    categoryId = ParcelUtils3.readLong(p, readInt);
                    break;
                case 8:
                    categoryName = ParcelUtils3.readString(p, readInt);
                    break;
                case 9:
                    enabled = ParcelUtils3.readBoolean(p, readInt);
                    break;
                case 10:
                    selected = ParcelUtils3.readBoolean(p, readInt);
                    break;
                case 11:
                    purchaseId = ParcelUtils3.readLong(p, readInt);
                    break;
                // '\f' and '\r' are ids 12 and 13 written as char literals.
                case '\f':
                    youtubeVideoId = ParcelUtils3.readString(p, readInt);
                    break;
                case '\r':
                    createdAt = ParcelUtils3.readLong(p, readInt);
                    break;
                case 14:
                    updatedAt = ParcelUtils3.readLong(p, readInt);
                    break;
                case 15:
                    cloneingCount = ParcelUtils3.readInt(p, readInt);
                    break;
                case 16:
                    exclusivePlugin = ParcelUtils3.readBoolean(p, readInt);
                    break;
                case 18:
                    premium = ParcelUtils3.readBoolean(p, readInt);
                    break;
                case 19:
                    packName = ParcelUtils3.readString(p, readInt);
                    break;
                case 21:
                    // Field 21 is a nullable Boolean: size 0 means null. Otherwise the size is
                    // checked against 4 bytes and any nonzero int reads as true, so size 4 with
                    // value 1 gives TRUE.
                    int offset = ParcelUtils3.readSize(p, readInt);
                    if (offset == 0) {
                        isFavorite = null;
                        break;
                    } else {
                        ParcelUtils3.validateSize(p, readInt, offset, 4);
                        isFavorite = p.readInt() != 0;
                        break;
                    }
                case 22:
                    flagEnabled = ParcelUtils3.readLong(p, readInt);
                    break;
                case 23:
                    plugins = ParcelUtils3.readStringList(p, readInt);
                    break;
                case 24:
                    flagKeys = ParcelUtils3.readString(p, readInt);
                    break;
                case 25:
                    type = ParcelUtils3.readString(p, readInt);
                    break;
                case 26:
                    packId = ParcelUtils3.readString(p, readInt);
                    break;
                case 27:
                    createdBy = ParcelUtils3.readString(p, readInt);
                    break;
                default:
                    // Unknown ids are skipped rather than thrown on, so parcels carrying extra
                    // fields still decode.
                    ParcelUtils3.skipUnknownField(p, readInt);
                    break;
            }
        }
        ParcelUtils3.finishHeader(p, d);
        // The argument order must match ConfigData's constructor exactly; many neighbours share a
        // type, so a swap would still compile.
        return new ConfigData(id, title, preview, description, adId, categoryId, categoryName, enabled, selected, purchaseId, youtubeVideoId, createdAt, updatedAt, cloneingCount, exclusivePlugin, premium, packName, isFavorite, flagEnabled, plugins, flagKeys, type, packId, createdBy);
    }

    @Override
    public final Object[] newArray(int i) {
        // Sized array used for Parcelable arrays; its elements start null.
        return new ConfigData[i];
    }
}
