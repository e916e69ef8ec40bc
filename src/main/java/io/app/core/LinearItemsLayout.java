/*
 * Places a row of already measured children. The constructor records the largest cross-axis size.
 * measure walks the children in order, giving each a cross offset from the running span sizes and
 * a main offset from earlier children's sizes plus spacing. Arrangement Rtl mirrors the span
 * offsets within mainAxisLayoutSize, and reverseLayout swaps which coordinate receives
 * containerSize.
 */
package io.app.core;

import java.util.ArrayList;
import java.util.List;

public final class LinearItemsLayout {

    public final List<SpanInfo> itemSpans;
    public final boolean reverseLayout;
    public final int containerSize;
    public final MeasuredChild[] children;
    public final Arrangement arrangement;
    public final int mainAxisLayoutSize;
    public final int contentPadding;
    public final int itemSpacing;
    public final int maxCrossAxis;
    public final int crossAxisSpace;

    public LinearItemsLayout(int containerSize, MeasuredChild[] children, List<SpanInfo> itemSpans, boolean reverseLayout, int mainAxisLayoutSize, Arrangement arrangement, int contentPadding,
                              int itemSpacing, Checks marker) {
        this.containerSize = containerSize;
        this.children = children;
        this.itemSpans = itemSpans;
        this.reverseLayout = reverseLayout;
        this.mainAxisLayoutSize = mainAxisLayoutSize;
        this.arrangement = arrangement;
        this.contentPadding = contentPadding;
        this.itemSpacing = itemSpacing;
        int maxCross = 0;
        // An empty array leaves maxCrossAxis at 0, so crossAxisSpace equals contentPadding.
        for (int i = 0; i < children.length; i++) {
            maxCross = Math.max(maxCross, children[i].crossAxis);
        }
        this.maxCrossAxis = maxCross;
        this.crossAxisSpace = this.maxCrossAxis + this.contentPadding;
    }

    public final List<Placeable> measure(int offset, int layoutWidth, int layoutHeight) {
        final MeasuredChild[] children = this.children;
        final ArrayList<Placeable> list = new ArrayList<Placeable>(children.length);
        int index = 0;
        int crossAxisOffset = 0;
        int mainAxisOffset = 0;
        for (MeasuredChild child : children) {
            int nextIndex = index + 1;
            // itemSpans must hold an entry at every child index; each span size is cast to int.
            int size = (int) this.itemSpans.get(index).size;
            int yPosition;
            if (this.arrangement == Arrangement.Rtl) {
                // Example: span sizes 2 then 3 with mainAxisLayoutSize 10 give positions 8 then 5
                // under Rtl, and 0 then 2 otherwise.
                yPosition = this.mainAxisLayoutSize - crossAxisOffset - size;
            } else {
                yPosition = crossAxisOffset;
            }
            final boolean reverseLayout = this.reverseLayout;
            // With reverseLayout, x is containerSize and y is the span position; otherwise x is
            // the span position and y is containerSize.
            int xPosition = reverseLayout ? this.containerSize : yPosition;
            if (!reverseLayout) {
                yPosition = this.containerSize;
            }
            final Placeable measure = child.measure(offset, mainAxisOffset, layoutWidth, layoutHeight, xPosition, yPosition, this.maxCrossAxis);
            mainAxisOffset += child.mainAxisSize + this.itemSpacing;
            crossAxisOffset += size;
            list.add(measure);
            index = nextIndex;
        }
        return list;
    }
}
