/*
 * Resolves a left and a right Layout.Alignment once, at class load, by scanning the enum's
 * constants by name.
 */
package io.app.core;


import kotlin.jvm.internal.Intrinsics;
import android.text.Layout;

public final class TextAlignments {

    /**
     * Always null; the alignments are read as static fields.
     */
    public static final TextAlignments instance = null;
    public static final Layout.Alignment leftAlignment;
    public static final Layout.Alignment rightAlignment;

    // Looks up ALIGN_LEFT / ALIGN_RIGHT by name, falling back to ALIGN_NORMAL when absent.
    static {
        Layout.Alignment[] alignmentArr = Layout.Alignment.values();
        Layout.Alignment alignment = Layout.Alignment.ALIGN_NORMAL;
        // This is copied before the loop so that the right fallback stays ALIGN_NORMAL even after
        // alignment is replaced by ALIGN_LEFT.
        Layout.Alignment rightAligns = alignment;
        int n2 = alignmentArr.length;
        for (int alignmentCopy = 0; alignmentCopy < n2; ++alignmentCopy) {
            Layout.Alignment alignmentItem = alignmentArr[alignmentCopy];
            // Matching on name() means those constants are never referenced directly in the code.
            if (Intrinsics.areEqual(alignmentItem.name(), "ALIGN_LEFT")) {
                alignment = alignmentItem;
            } else {
                if (!Intrinsics.areEqual(alignmentItem.name(), "ALIGN_RIGHT")) continue;
                rightAligns = alignmentItem;
            }
        }
        leftAlignment = alignment;
        rightAlignment = rightAligns;
    }
}
