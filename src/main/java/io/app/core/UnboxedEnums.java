package io.app.core;

/**
 * The release build's helpers for enums kept as plain ints (1-based): values() and ordinal().
 * They sit in CodecFilter there, which stays out of the build; its callers use these.
 */
public final class UnboxedEnums {
    public static final int[] PROFILE_LEVELS = {1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20, 21, 22, 23, 24, 25, 26, 27, 28, 29, 30, 31, 32, 33, 34, 35, 36, 37, 38, 39, 40, 41, 42, 43, 44, 45, 46, 47, 48};

    private UnboxedEnums() {
    }

    /** values(): {1, ..., count}; count must be from 0 to 48. */
    public static int[] copyLevels(int count) {
        int[] levels = new int[count];
        System.arraycopy(PROFILE_LEVELS, 0, levels, 0, count);
        return levels;
    }

    /** ordinal(): the value less one; zero (a null enum) throws NullPointerException. */
    public static int decrement(int count) {
        if (count == 0) {
            throw null;
        }
        return count - 1;
    }
}
