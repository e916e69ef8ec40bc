/*
 * Wraps a long holding two ints, the high and low 32 bits, with static helpers that work on the
 * raw long without a wrapper.
 */
package io.app.core;

public final class PackedIntPair {
    public final long packedValue;

    @Override
    public boolean equals(Object obj) {
        long j = this.packedValue;
        return (obj instanceof PackedIntPair) && j == ((PackedIntPair) obj).packedValue;
    }

    public PackedIntPair(long j) {
        this.packedValue = j;
    }

    public static String format(long j) {
        // E.g. (3L << 32) | 5 formats as "3 x 5".
        return getHigh(j) + " x " + getLow(j);
    }

    public static final boolean areEqual(long j, long j2) {
        return j == j2;
    }

    public static final int getHigh(long j) {
        // The arithmetic shift keeps the sign of the high half.
        return (int) (j >> 32);
    }

    public static int hash(long j) {
        // XORs the two halves, so equal packed values hash alike.
        return (int) (j ^ (j >>> 32));
    }

    public static final int getLow(long j) {
        return (int) (j & 4294967295L);
    }

    @Override
    public int hashCode() {
        return hash(this.packedValue);
    }

    @Override
    public String toString() {
        return format(this.packedValue);
    }
}
