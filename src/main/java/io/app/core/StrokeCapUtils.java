/*
 * Static helpers for stroke caps: toPaintCap turns an int code into a Paint.Cap, and combine
 * concatenates its five arguments in order.
 */
package io.app.core;

import android.graphics.Paint;

public final class StrokeCapUtils {
    public static String combine(String s, int a, String d, int f, String g) {
        // For example, combine("w", 3, "h", 4, ".") returns "w3h4.".
        return s + a + d + f + g;
    }

    public static Paint.Cap toPaintCap(int i) {
        switch (i) {
            case 0:
                throw null;
            case 1:
                return Paint.Cap.BUTT;
            case 2:
                return Paint.Cap.ROUND;
            // Any code other than 0, 1 and 2, negatives included, maps to SQUARE.
            default:
                return Paint.Cap.SQUARE;
        }
    }

    public static int[] defaultCapValues() {
        return UnboxedEnums.copyLevels(3);
    }
}
