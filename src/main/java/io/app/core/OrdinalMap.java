/*
 * Lookup table from the ordinal of a protobuf GeneratedMessageLite.MethodToInvoke constant to a
 * case number from 1 to 7. The array is sized to the enum, so every ordinal has a slot.
 */
package io.app.core;

import com.google.protobuf.GeneratedMessageLite;

public final class OrdinalMap {
    public static final int[] ORDINAL_MAP = new int[GeneratedMessageLite.MethodToInvoke.values().length];

    static {
        // Each assignment sits in its own try block. Slots that are never assigned keep Java's
        // default value of 0.
        try {
            ORDINAL_MAP[3] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            ORDINAL_MAP[4] = 2;
        } catch (NoSuchFieldError e2) {
        }
        try {
            ORDINAL_MAP[2] = 3;
        } catch (NoSuchFieldError e3) {
        }
        try {
            ORDINAL_MAP[5] = 4;
        } catch (NoSuchFieldError e4) {
        }
        try {
            ORDINAL_MAP[6] = 5;
        } catch (NoSuchFieldError e5) {
        }
        try {
            ORDINAL_MAP[0] = 6;
        } catch (NoSuchFieldError e6) {
        }
        try {
            ORDINAL_MAP[1] = 7;
        } catch (NoSuchFieldError e7) {
        }
    }
}
