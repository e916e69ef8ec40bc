/*
 * Builds a fixed table from ItemKind positions to case numbers once, when the class is
 * initialised.
 */
package io.app.core;

/**
 * Lookup table from {@link ItemKind} positions to case numbers.
 */
public final class IndexMapHolder {
    public static final int[] indexMap;

    static {
        // The table holds one slot per ItemKind value; any slot not set below keeps 0.
        indexMap = new int[ItemKind.values().length];
        try {
            // Positions 2, 4, 1 and 3 map to 1, 2, 3 and 4 respectively.
            IndexMapHolder.indexMap[2] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            IndexMapHolder.indexMap[4] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            IndexMapHolder.indexMap[1] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        try {
            IndexMapHolder.indexMap[3] = 4;
        } catch (NoSuchFieldError unused4) {
        }
    }
}
