/*
 * Int wrapper for text alignment that compares and hashes by value and names the values 1 to 6 in
 * toString.
 */
package io.app.core;

public final class TextAlign {
    public final int value;

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        int i = this.value;
        return (obj instanceof TextAlign) && i == ((TextAlign) obj).value;
    }

    public final int hashCode() {
        return Integer.hashCode(this.value);
    }

    @Override // java.lang.Object
    public final String toString() {
        int i = this.value;
        // Values 1 to 6 map to Left, Right, Center, Justify, Start and End. Anything else, such as
        // 0 or 7, prints Invalid.
        return sameValue(i, 1) ? "Left" : sameValue(i, 2) ? "Right" : sameValue(i, 3) ? "Center" : sameValue(i, 4) ? "Justify" : sameValue(i, 5) ? "Start" : sameValue(i, 6) ? "End" : "Invalid";
    }

    public TextAlign(int i) {
        this.value = i;
    }

    /**
     * Returns a new object on each call, so compare with equals rather than ==.
     */
    public static final TextAlign box(int i) {
        return new TextAlign(i);
    }

    public static boolean sameValue(int i, int i2) {
        return i == i2;
    }
}
