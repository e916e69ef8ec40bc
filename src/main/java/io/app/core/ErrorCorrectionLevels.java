/*
 * Static helpers: a path append with a defaultable offset, and two fixed lookups between level
 * names or numbers and ints.
 */
package io.app.core;

import java.util.Objects;

public final class ErrorCorrectionLevels {

    public static void addPathDefault(GraphicsPath path, GraphicsPath other, long offset, int mask, Object unused) {
        // Bit 2 of mask swaps the given offset for PointOffset.DEFAULT before appending.
        if ((mask & 2) != 0) {
            PointOffset.Companion companion = PointOffset.Companion;
            offset = PointOffset.DEFAULT;
        }
        path.addPath(other, offset);
    }

    public static int parseLevel(String str) {
        // Null throws NullPointerException, and any name other than L, M, Q or H throws
        // IllegalArgumentException.
        Objects.requireNonNull(str, "Name is null");
        if (str.equals("L")) {
            return 1;
        }
        if (str.equals("M")) {
            return 2;
        }
        if (str.equals("Q")) {
            return 3;
        }
        if (!str.equals("H")) {
            throw new IllegalArgumentException("No enum constant com.google.zxing.qrcode.decoder.ErrorCorrectionLevel.".concat(str));
        }
        return 4;
    }

    /**
     * Maps 1→1, 2→0, 3→3 and 4→2; any other input reaches throw null, which raises
     * NullPointerException.
     */
    public static int forBits(int i) {
        if (i == 1) {
            return 1;
        }
        if (i == 2) {
            return 0;
        }
        if (i == 3) {
            return 3;
        }
        if (i != 4) {
            throw null;
        }
        return 2;
    }
}
