/*
 * Maps an enum ordinal to a small case number, so a switch can branch on
 * indexMap[value.ordinal()].
 */
package io.app.core;

import com.google.protobuf.GeneratedMessageLite;

/**
 * Switch mapping table for the values of GeneratedMessageLite.MethodToInvoke.
 */
public final class ShapeIndexMap {

    /**
     * Sized by the number of MethodToInvoke values, and ordinals that are never assigned keep 0.
     * The static block needs a length of at least 7, since it writes indices 0 through 6.
     */
    public static final int[] indexMap = new int[GeneratedMessageLite.MethodToInvoke.values().length];

    static {
        // Each store has its own try block, so a NoSuchFieldError in one leaves the others in
        // place. Example: ordinal 3 maps to case 1 and ordinal 0 maps to case 6.
        final int[] array = ShapeIndexMap.indexMap;
        try {
            array[3] = 1;
        } catch (NoSuchFieldError noSuchFieldError) {
        }
        final int[] array2 = ShapeIndexMap.indexMap;
        try {
            array2[4] = 2;
        } catch (NoSuchFieldError noSuchFieldError2) {
        }
        final int[] array3 = ShapeIndexMap.indexMap;
        try {
            array3[2] = 3;
        } catch (NoSuchFieldError noSuchFieldError3) {
        }
        final int[] array4 = ShapeIndexMap.indexMap;
        try {
            array4[5] = 4;
        } catch (NoSuchFieldError noSuchFieldError4) {
        }
        final int[] array5 = ShapeIndexMap.indexMap;
        try {
            array5[6] = 5;
        } catch (NoSuchFieldError noSuchFieldError5) {
        }
        final int[] array6 = ShapeIndexMap.indexMap;
        try {
            array6[0] = 6;
        } catch (NoSuchFieldError noSuchFieldError6) {
        }
        final int[] array7 = ShapeIndexMap.indexMap;
        try {
            array7[1] = 7;
        } catch (NoSuchFieldError noSuchFieldError7) {
        }
    }
}
