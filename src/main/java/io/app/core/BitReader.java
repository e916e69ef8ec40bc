/*
 * Reads bit fields of any width up to 32 from a byte array, most significant bit first, keeping a
 * byte position plus a bit offset inside that byte as its cursor. Whole bytes are read first, then
 * a partial tail, and the cursor must end up within byteLimit.
 */
package io.app.core;

import androidx.media3.common.util.Assertions;

public final class BitReader {
  public byte[] data;
  public int bitOffset;
  public int bytePosition;
  public int byteLimit;

  public BitReader(byte[] data) {
    this.data = data;
    this.byteLimit = data.length;
  }

  /** Reads the given number of bits, most significant first, and advances the position. */
  public final int readBits(int bits) {
    if (bits == 0) {
      return 0;
    }
    int v = 0;
    int fullBytes = bits / 8;
    for (int i = 0; i < fullBytes; ++i) {
      int byteVal;
      if (bitOffset != 0) {
        byteVal = ((data[bytePosition] & 0xFF) << bitOffset)
                | ((data[bytePosition + 1] & 0xFF)
                >>> (8 - bitOffset));
      } else {
        byteVal = data[bytePosition];
      }
      bits -= 8;
      v |= (byteVal & 0xFF) << bits;
      bytePosition++;
    }
    if (bits > 0) {
      int newBitOffset = bitOffset + bits;
      // Keeps only the low bits wanted: bits 3 gives 0x07.
      byte mask = (byte) (0xFF >> (8 - bits));
      int current = data[bytePosition];
      // Here the tail crosses into the next byte. With bitOffset 6 and 4 bits left, newBitOffset
      // is 10: the low 2 bits of the current byte are shifted left by 2 and the top 2 bits of the
      // next byte are added, leaving bitOffset at 2.
      if (newBitOffset > 8) {
        v |= (((current & 0xFF) << (newBitOffset - 8))
                | ((data[bytePosition + 1] & 0xFF) >> (16 - newBitOffset))) & mask;
        bytePosition++;
      } else {
        v |= ((current & 0xFF) >> (8 - newBitOffset)) & mask;
        if (newBitOffset == 8) {
          bytePosition++;
        }
      }
      bitOffset = newBitOffset % 8;
    }
    // The cursor may stop exactly at byteLimit only on a byte boundary.
    boolean valid = bytePosition >= 0 &&
            bitOffset >= 0 && bitOffset < 8 && (bytePosition < byteLimit
            || (bytePosition == byteLimit && bitOffset == 0));
    Assertions.checkState(valid);
    return v;
  }
}
