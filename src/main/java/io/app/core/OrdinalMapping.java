/*
 * Builds a lookup table once, when the class loads. The table is indexed by the ordinal of
 * GeneratedMessageLite.MethodToInvoke, and each entry holds one of the switch case numbers 1 to 7.
 * Slots that are never written stay 0.
 */
package io.app.core;

import com.google.protobuf.GeneratedMessageLite;

// Maps positions of GeneratedMessageLite.MethodToInvoke to switch case numbers.
public final class OrdinalMapping {

    public static final int[] ordinalMap;

    static {
        // The table is sized from the enum's value count, so each ordinal has a slot. Indexes 0
        // through 6 are written, so the enum needs at least seven constants.
        int[] mapping = new int[GeneratedMessageLite.MethodToInvoke.values().length];
        ordinalMap = mapping;
        try {
            // For example, ordinal 3 maps to case 1 and ordinal 0 maps to case 6.
            ordinalMap[3] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinalMap[4] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinalMap[2] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinalMap[5] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinalMap[6] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinalMap[0] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinalMap[1] = 7;
        } catch (NoSuchFieldError e) {
        }
    }
}
