/*
 * Encodes color spaces as packed long values and turns them back into names. The whole long
 * decides identity, so two values with the same id but different component counts are different
 * spaces.
 */
package io.app.core;

public final class ColorSpace {
    public static final Companion Companion = new Companion(null);
    public static final long RGB;
    public static final long XYZ;
    public static final long LAB;
    public static final long CMYK;

    // Each value packs the component count into the high 32 bits and the id into the low 32 bits
    static {
        long threeComponents = 3;
        long shiftedCount = threeComponents << 32;
        // & binds tighter than |, so each line ORs the masked id into the shifted count: RGB is 3
        // << 32 = 12884901888 and XYZ is one more.
        RGB = 0 & 0xffffffffL | shiftedCount;
        XYZ = 1 & 0xffffffffL | shiftedCount;
        LAB = shiftedCount | 2 & 0xffffffffL;
        // CMYK carries id 3 with a component count of 4 in the high word.
        CMYK = threeComponents & 0xffffffffL | (long) 4 << 32;
    }

    public static final class Companion {
        public Companion(Checks marker) {
        }
    }

    public static final boolean isSameSpace(long first, long second) {
        return first == second;
    }

    public static String toSpaceName(long space) {
        // Any value equal to none of the four constants yields Unknown.
        return isSameSpace(space, RGB) ? "Rgb"
                : isSameSpace(space, XYZ) ? "Xyz" :
                  isSameSpace(space, LAB) ? "Lab" :
                  isSameSpace(space, CMYK) ? "Cmyk" :
                  "Unknown";
    }
}
