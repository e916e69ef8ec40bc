/*
 * Holds an immutable colour description (primaries, transfer function, matrix coefficients and
 * optional ICC bytes) with value equality and a lazily cached hash. Static helpers map integer
 * codes through fixed tables, returning -1 for unknown codes, and render an int in base 36.
 */
package io.app.core;

import java.util.Arrays;

import org.checkerframework.dataflow.qual.Pure;

public final class ColorInfo implements ValueProvider2 {
    public final int colorPrimaries;
    public final byte[] iccData;

    /**
     * Zero means the hash has not been computed yet, so hashCode fills it on first use.
     */
    public int cachedHash;
    public final int matrixCoefficients;
    public final int transferFunction;

    public ColorInfo(
            int colorPrimaries,
            int transferFunction,
            int matrixCoefficients,
            byte[] iccData) {
        this.colorPrimaries = colorPrimaries;
        this.transferFunction = transferFunction;
        this.matrixCoefficients = matrixCoefficients;
        this.iccData = iccData;
    }

    /**
     * Uses digits 0 to 9 and then letters, for example 35 gives "z" and 36 gives "10".
     */
    public static String toBase36String(int i) {
        return Integer.toString(i, 36);
    }


    /** Maps a color primaries code to its color space value, or -1 if it is not known. */
    @Pure
    public static int toCicpPrimaries(int code) {
        // Several codes can share one result: 4, 5, 6 and 7 all give 2, code 9 gives 6, and any
        // code not listed, such as 2, gives -1.
        switch (code) {
            case 1:
                return 1;
            case 9:
                return 6;
            case 4:
            case 5:
            case 6:
            case 7:
                return 2;
            default:
                return -1;
        }
    }



    /** Maps a transfer characteristics code to its color transfer value, or -1 if it is not known. */
    @Pure
    public static int toCicpTransfer(int code) {
        // Codes 1, 6 and 7 all give 3, 16 gives 6, 18 gives 7, and anything else gives -1.
        switch (code) {
            case 1:
            case 6:
            case 7:
                return 3;
            case 16:
                return 6;
            case 18:
                return 7;
            default:
                return -1;
        }
    }



    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Comparing exact classes means an instance equals only another ColorInfo, never another
        // ValueProvider2.
        if (other == null || ColorInfo.class != other.getClass()) {
            return false;
        }
        ColorInfo that = (ColorInfo) other;
        return colorPrimaries == that.colorPrimaries
                && transferFunction == that.transferFunction
                && matrixCoefficients == that.matrixCoefficients
                && Arrays.equals(iccData, that.iccData);
    }

    @Override
    public int hashCode() {
            // If the computed hash happens to be 0, it is not remembered and is recomputed on
            // every call, though the result stays the same.
            if (cachedHash == 0) {
                int result = 17;
                result = 31 * result + colorPrimaries;
                result = 31 * result + transferFunction;
                result = 31 * result + matrixCoefficients;
                result = 31 * result + Arrays.hashCode(iccData);
                cachedHash = result;
            }
            return cachedHash;
        }

    @Override
    public String toString() {
        // Only whether ICC data is present is printed, not its bytes.
        StringBuilder sb = StringBuilderFactory.create("ColorInfo(")
                .append(colorPrimaries).append(", ")
                .append(transferFunction).append(", ")
                .append(matrixCoefficients).append(", ")
                .append(iccData != null).append(")");
        return sb.toString();
    }
}
