/*
 * Packs an x and a y float offset into one long, with the x bits in the upper half and the y bits
 * in the lower half. Unspecified is the pair of NaNs. getX and getY unpack a packed value and
 * throw for Unspecified. equals and hashCode compare only the packed bits, and toString prints the
 * pair or the Unspecified label.
 */
package io.app.core;

public final class DpOffset {
  public static final Companion Companion = new Companion(null);
  public static final long Unspecified;
  public final long packedValue;

  static {
    float zero = 0;
    DpPacking.packOffset(zero, zero);
    // Because NaN never equals itself as a float, Unspecified is recognised only by comparing the
    // packed long, which the checks below do with ==.
    Unspecified = DpPacking.packOffset(Float.NaN, Float.NaN);
  }

  public DpOffset(long packedValue) {
    this.packedValue = packedValue;
  }

  @Override
  public boolean equals(Object other) {
    long value = packedValue;
    return (other instanceof DpOffset) && (value == ((DpOffset) other).packedValue);
  }

  @Override
  public String toString() {
    long value = packedValue;
    // The Unspecified check has to come first, because getX and getY would throw on that value.
    return value != Unspecified
      ? StringBuilders.startWith('(').append((Object) DpValue.format(getX(value))).append(", ")
        .append((Object) DpValue.format(getY(value))).append(')').toString()
      : "DpOffset.Unspecified";
  }

  // The x offset is stored in the upper 32 bits.
  public static final float getX(long value) {
    if (value == Unspecified) {
      throw new IllegalStateException("DpOffset is unspecified".toString());
    }
    // The arithmetic shift brings the high half down, and the int cast drops the sign-extended
    // upper bits.
    return Float.intBitsToFloat((int) (value >> 32));
  }

  // The y offset is stored in the lower 32 bits.
  public static final float getY(long value) {
    if (value == Unspecified) {
      throw new IllegalStateException("DpOffset is unspecified".toString());
    }
    return Float.intBitsToFloat((int) (value & 0xffffffffL));
  }

  @Override
  public int hashCode() {
    long value = packedValue;
    // Folds the high 32 bits into the low 32 bits, the same mixing Long.hashCode uses, so equal
    // packed values hash alike.
    return (int) (value ^ value >>> 32);
  }

  public static final class Companion {
    public Companion(ConstructorMarker marker) {
    }
  }
}
