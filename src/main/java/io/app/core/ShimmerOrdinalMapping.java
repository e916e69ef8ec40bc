/*
 * Builds a lookup table once, when the class loads. The table turns a
 * GeneratedMessageLite.MethodToInvoke ordinal into a small case number for a switch. Each
 * assignment sits in its own try block.
 */
package io.app.core;

import com.google.protobuf.GeneratedMessageLite;

/**
 * Maps GeneratedMessageLite.MethodToInvoke ordinals to switch case numbers 1 to 7. Ordinals not mapped stay 0.
 */
public final class ShimmerOrdinalMapping {
    /**
     * The table is sized to the number of MethodToInvoke constants, so every ordinal is a valid
     * index.
     */
    public static final int[] ordinalMapping = new int[GeneratedMessageLite.MethodToInvoke.values().length];

    static {
        try {
            // Example: ordinal 3 maps to case 1 and ordinal 0 maps to case 6.
            ordinalMapping[3] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinalMapping[4] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinalMapping[2] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinalMapping[5] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinalMapping[6] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinalMapping[0] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinalMapping[1] = 7;
        } catch (NoSuchFieldError e) {
        }
    }
}
