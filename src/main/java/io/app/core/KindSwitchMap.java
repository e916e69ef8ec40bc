/*
 * Fills, once at class load, a lookup table from MethodToInvoke ordinals to case numbers 1 to 7.
 */
package io.app.core;

import com.google.protobuf.GeneratedMessageLite;

// Maps GeneratedMessageLite.MethodToInvoke ordinals to the case labels of a switch over that enum.
public final class KindSwitchMap {
    /**
     * Sized from MethodToInvoke.values(), so the length follows the enum. For example, ordinal 3
     * reads 1 and ordinal 0 reads 6; a slot never assigned reads 0.
     */
    public static final int[] caseByOrdinal = new int[GeneratedMessageLite.MethodToInvoke.values().length];

    static {
        try {
            caseByOrdinal[3] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            caseByOrdinal[4] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            caseByOrdinal[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            caseByOrdinal[5] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            caseByOrdinal[6] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            caseByOrdinal[0] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            caseByOrdinal[1] = 7;
        } catch (NoSuchFieldError e) {}
    }
}
