/*
 * Computes UTF-8 encoded lengths and packs the bytes of an unfinished multi-byte sequence into an
 * int state. Decoding and validation go to a processor chosen once when the class loads.
 */
package io.app.core;

public final class Utf8 {
  /**
   * The Unsafe processor is chosen only when Unsafe and unaligned access are both reported and the
   * platform is not Android.
   */
  public static final OneDimensionalWriter impl = (PlatformFlags.hasUnsafe && PlatformFlags.unalignedAccess && !AndroidPlatform.isAndroid())
          ? new UnsafeProcessor()
          : new SafeProcessor();

  public static int incompleteStateAt(byte[] bytes, int index, int limit) {
    byte previousByte = bytes[index - 1];
    int remaining = limit - index;
    // The count of bytes left after index selects the case. The byte before index is always read,
    // so index must be at least 1, and any count above 2 throws AssertionError.
    return switch (remaining) {
      case 0 ->
              (previousByte > (byte) (-12)) ? -1 : previousByte;
      case 1 ->
              (previousByte <= -12 && bytes[index] <= -65) ? ((bytes[index] << 8) ^ previousByte) : -1;
      case 2 ->
              incompleteState3(previousByte, bytes[index], bytes[index + 1]);
      default ->
              throw new AssertionError();
    };
  }

  public static int incompleteState2(int firstByte, int secondByte) {
    // The first byte occupies the low bits and the second is XORed in shifted left by 8. Either
    // byte failing its bound gives -1.
    return (firstByte <= -12 && secondByte <= -65) ? (firstByte ^ (secondByte << 8)) : -1;
  }

  public static int incompleteState3(int byte1, int byte2, int byte3) {
    return (byte1 <= -12 && byte2 <= -65 && byte3 <= -65)
            ? (byte1 ^ (byte2 << 8) ^ (byte3 << 16)) : -1;
  }

  public static int encodedLength(CharSequence charSequence) {
    int utf16Length = charSequence.length();
    int utf8Length = utf16Length;
    int index = 0;

    // Skip ASCII chars at the beginning
    while (index < utf16Length && charSequence.charAt(index) < 0x80) {
      index++;
    }

    // Process non-ASCII chars
    while (index < utf16Length) {
      char c = charSequence.charAt(index);

      if (c < 0x800) {
        // utf8Length starts at the UTF-16 length, so this adds only extra bytes. For U+00E9, (127
        // - 233) >>> 31 is 1, giving 2 bytes.
        utf8Length += ((127 - c) >>> 31); // Branchless (c < 128) ? 1 : 2
        index++;
      } else {
        // The first character at or above 0x800 hands the rest of the sequence to the general
        // pass, which returns the extra bytes from that index onward.
        utf8Length += encodedLengthGeneral(charSequence, index);
        break;
      }
    }

    // Check length overflow
    if (utf8Length < utf16Length) {
      // Overflow occurred
      throw new IllegalArgumentException(
              "UTF-8 length does not fit in int: " + (utf8Length + 0x100000000L));
    }

    return utf8Length;
  }

  private static int encodedLengthGeneral(CharSequence charSequence, int start) {
    int utf16Length = charSequence.length();
    int utf8Length = 0;

    for (int index = start; index < utf16Length; index++) {
      final char c = charSequence.charAt(index);

      if (c < 0x800) {
        utf8Length += ((127 - c) >>> 31); // Branchless (c < 128) ? 1 : 2
      } else {
        // Characters from 0x800 add 2 extra bytes. A surrogate pair adds 2 at its high unit and
        // skips the low one, giving 4 bytes for 2 units.
        utf8Length += 2;

        // Check for surrogate pair
        if (Character.MIN_SURROGATE <= c && c <= Character.MAX_SURROGATE) {
          // codePointAt returns the lone unit when it does not form a valid pair, so a result
          // below 65536 marks an unpaired surrogate.
          if (Character.codePointAt(charSequence, index) < 65536) {
            throw new UnpairedSurrogateException(index, utf16Length);
          }
          index++;
        }
      }
    }

    return utf8Length;
  }

  public static String decodeUtf8(byte[] data, int length, int offset) {
    return impl.decode(data, length, offset);
  }

  public static boolean isValidUtf8(byte[] bytes, int start, int limit) {
    // Valid only when partialState, started from state 0 over start to limit, returns 0.
    return impl.partialState(0, bytes, start, limit) == 0;
  }

}
