/*
 * A splice command that carries a start and an end long and travels through a Parcel as those two
 * longs, start first. A static helper reads an optional 33-bit position from a byte buffer and
 * offsets it by a base.
 */
package io.app.core;
import androidx.media3.extractor.metadata.scte35.SpliceCommand;


import androidx.media3.common.util.ParsableByteArray;
import android.os.Parcel;
import android.os.Parcelable;

public final class PackedRange extends SpliceCommand {
    public static final Parcelable.Creator<PackedRange> CREATOR = new Parcelable.Creator<PackedRange>() {
        @Override
        public PackedRange createFromParcel(Parcel in) {
            // Reads start and then end, the same order that writeToParcel writes them and the
            // constructor takes them.
            return new PackedRange(in.readLong(), in.readLong());
        }

        @Override
        public PackedRange[] newArray(int size) {
            return new PackedRange[size];
        }
    };
    public static final long UNSET_POSITION_US = -9223372036854775807L;

    public final long end;
    public final long start;

    public PackedRange(long start, long end) {
        this.start = start;
        this.end = end;
    }

    // Returns (33-bit value from the buffer + base) masked to 33 bits, or UNSET_POSITION_US when the flag bit is clear.
    public static long readPacked(ParsableByteArray buffer, long base) {
        long packed = buffer.readUnsignedByte();
        // Bit 7 of the first byte is the presence flag. Only bit 0 of that byte is used later, as
        // bit 32 of the value.
        boolean hasPositionUs = (128 & packed) != 0;

        if (!hasPositionUs) {
            return UNSET_POSITION_US;
        }

        long offset = buffer.readUnsignedInt();
        // Bit 0 of the flag byte becomes the top bit above the four-byte field. For example, flag
        // byte 0x81, field 5 and base 10 give (1<<32 | 5) + 10.
        long index64 = ((packed & 1L) << 32 | offset) + base;

        // The mask keeps 33 bits, so a sum that passes 0x1FFFFFFFF wraps around; for example
        // 0x1FFFFFFFF + 1 becomes 0.
        return index64 & 0x1ffffffffL;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeLong(start);
        out.writeLong(end);
    }
}
