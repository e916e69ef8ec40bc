/*
 * Reads bit fields and Exp-Golomb codes from a byte range, stepping over emulation prevention
 * bytes (a 3 after two zero bytes) so callers see the unescaped bit stream. The read position is
 * the pair bytePosition and bitOffset. Every read or skip ends with assertValidState, which fails
 * once the reader moves past limit. readBit and both Exp-Golomb readers are built on readBits, so
 * they share its escaping and bounds behavior.
 */
package io.app.core;

import androidx.media3.common.util.Assertions;

public final class BitReader2 {
    public byte[] data;
    public int limit;
    /**
     * Bits already consumed from data[bytePosition], counted from the most significant end, 0 to
     * 7; 0 means the next read starts at the byte's top bit.
     */
    public int bitOffset;
    public int bytePosition;

    public BitReader2(byte[] data, int offset, int limit) {
        this.data = data;
        this.bytePosition = offset;
        this.limit = limit;
        this.bitOffset = 0;
        assertValidState();
    }

    public final int readBits(int bits) {
        int result = 0;
        if (bits == 0) {
            return 0;
        }

        // Whole bytes are taken first and leftover bits after the loop: for bits = 12, one byte is
        // read here and 4 bits below.
        int bytesToRead = bits / 8;
        for (int i = 0; i < bytesToRead; i++) {
            // The following byte is skipped if it is an emulation prevention byte, so both the
            // straddling read and the advance land on the next real byte.
            int nextOffset = isEmulationPrevention(this.bytePosition + 1) ? this.bytePosition + 2 : this.bytePosition + 1;
            int currentByte;
            if (this.bitOffset != 0) {
                byte[] buffer = this.data;
                // With bitOffset 3, the low 5 bits of the current byte fill the top of the result
                // byte and the top 3 bits of the next byte fill its bottom.
                currentByte = ((buffer[this.bytePosition] & 0xff) << this.bitOffset) |
                              ((buffer[nextOffset] & 0xff) >>> (8 - this.bitOffset));
            } else {
                currentByte = this.data[this.bytePosition];
            }

            // Shifting by bits - 8 puts this byte above the bits still to read; the & 0xff drops
            // sign extension and any bits pushed above the low byte by the shift.
            result |= ((currentByte & 0xff) << (bits - 8));
            bits -= 8;
            this.bytePosition = nextOffset;
        }

        if (bits > 0) {
            int newOffset = this.bitOffset + bits;
            int mask = 255 >> (8 - bits);
            int nextOffset = isEmulationPrevention(this.bytePosition + 1) ? this.bytePosition + 2 : this.bytePosition + 1;
            int currentByte;
            // The field crosses into the next byte: with bitOffset 6 and bits 4, newOffset is 10,
            // so 2 bits come from this byte shifted left by 2 and 2 from the top of the next,
            // shifted right by 6.
            if (newOffset > 8) {
                int high = (this.data[this.bytePosition] & 0xff) << (newOffset - 8);
                int low = (this.data[nextOffset] & 0xff) >> (16 - newOffset);
                currentByte = mask & (high | low);
                this.bytePosition = nextOffset;
            } else {
                int mid = (this.data[this.bytePosition] & 0xff) >> (8 - newOffset);
                currentByte = mid & mask;
                // Ending exactly on a byte boundary moves to the next byte so that bitOffset
                // returns to 0.
                if (newOffset == 8) {
                    this.bytePosition = nextOffset;
                }
            }
            result |= currentByte;
            this.bitOffset = newOffset % 8;
        }

        assertValidState();
        return result;
    }

    /**
     * Offsets below 2, or at or past limit, never match.
     */
    public final boolean isEmulationPrevention(int offset) {
        return offset >= 2 && offset < this.limit &&
               this.data[offset] == 3 &&
               this.data[offset - 2] == 0 &&
               this.data[offset - 1] == 0;
    }

    public final boolean readBit() {
        return readBits(1) == 1;
    }

    public final int readUnsignedExpGolomb() {
        // Counts zeros up to the first 1 bit, then reads that many more bits: 00101 gives 2 zeros,
        // (1 << 2) - 1 = 3, plus the suffix 01, so 4; a lone 1 bit gives 0.
        int leadingZeros = 0;
        while (!readBit()) {
            leadingZeros++;
        }
        int value = (1 << leadingZeros) - 1;
        if (leadingZeros > 0) {
            value += readBits(leadingZeros);
        }
        return value;
    }

    public final int readSignedExpGolomb() {
        // Odd codes map to positive and even codes to negative values: 1 → 1, 2 → -1, 3 → 2, 4 →
        // -2, 0 → 0.
        int value = readUnsignedExpGolomb();
        int sign = (value % 2 == 0) ? -1 : 1;
        return sign * ((value + 1) / 2);
    }

    public final void assertValidState() {
        // Sitting at limit is allowed only with bitOffset 0, that is, with the range fully
        // consumed.
        boolean valid = this.bytePosition >= 0 &&
                        this.bitOffset >= 0 &&
                        this.bitOffset < 8 &&
                        (this.bytePosition < this.limit ||
                         (this.bytePosition == this.limit && this.bitOffset == 0));
        Assertions.checkState(valid);
    }

    public final void skipBits(int bits) {
        int pos = this.bytePosition;
        this.bytePosition += bits / 8;
        this.bitOffset += bits % 8;

        if (this.bitOffset > 7) {
            this.bytePosition++;
            this.bitOffset -= 8;
        }

        // Scans the bytes newly entered. Each emulation prevention byte found pushes bytePosition
        // one further and jumps past it, and since the loop bound is reread each pass, the
        // extended end is scanned too.
        for (int i = pos + 1; i <= this.bytePosition; i++) {
            if (isEmulationPrevention(i)) {
                this.bytePosition++;
                i += 2;
            }
        }

        assertValidState();
    }
}
