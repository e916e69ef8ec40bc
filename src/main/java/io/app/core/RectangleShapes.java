/*
 * Holds one shared ShapeSpec whose outline is always a plain rectangle the size of the given
 * packed size. Layout direction and density are only checked for null and do not change the
 * result.
 */
package io.app.core;

public final class RectangleShapes {
    public static final ShapeSpec RectangleShape = new ShapeSpec() {
        @Override
        public ShapeOutline createOutline(long size, LayoutDir layoutDirection, DensityInfo density) {
            RuntimeChecks.checkParameterNotNull(layoutDirection, "layoutDirection");
            RuntimeChecks.checkParameterNotNull(density, "density");
            // The long size is turned into the rectangle by SizeUtils.toRect, with no offset or
            // corner handling.
            return new ShapeOutline.Rectangle(SizeUtils.toRect(size));
        }

        @Override
        public String toString() {
            return "RectangleShape";
        }
    };
}
