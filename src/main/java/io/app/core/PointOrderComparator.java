/*
 * Orders ViewBounds so that rectangles run top to bottom, then left to right. When two rectangles
 * share the same top-left corner, the larger one comes first.
 */
package io.app.core;

import java.util.Comparator;

public final class PointOrderComparator
implements Comparator {
    // Orders by top, then left, then larger area first.
    @Override
    public final int compare(Object o1, Object o2) {
        ViewBounds first = (ViewBounds)o1;
        ViewBounds second = (ViewBounds)o2;
        float top1 = first.top;
        float top2 = second.top;
        if (top1 < top2) {
            return -1;
        }
        if (top1 > top2) {
            return 1;
        }
        float left1 = first.left;
        float left2 = second.left;
        if (left1 < left2) {
            return -1;
        }
        if (left1 > left2) {
            return 1;
        }
        float bottom1 = first.bottom;
        // Area is height times width. A 10 × 20 box against a 5 × 5 box at the same corner gives
        // 200 > 25, so the larger box returns -1.
        float area1 = (bottom1 - top1) * (first.right - left1);
        float area2 = (second.bottom - top2) * (second.right - left2);
        if (area1 > area2) {
            return -1;
        }
        if (area1 < area2) {
            return 1;
        }
        return 0;
    }
}
