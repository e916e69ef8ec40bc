package io.app.core;


import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import kotlin.jvm.internal.Intrinsics;
public final class RectangleShapes {
    /**
     * Ignores layout direction and density and fills the whole size, but both must still be
     * non-null.
     */
    public static final ShapeSpec RectangleShape = new ShapeSpec() {
        @Override
        public ShapeOutline createOutline(long size, LayoutDirection layoutDirection, Density density) {
            Intrinsics.checkNotNullParameter(layoutDirection, "layoutDirection");
            Intrinsics.checkNotNullParameter(density, "density");
            // The outline is the rectangle of the given packed size, from the origin.
            return new ShapeOutline.Rectangle(SizeUtils.toRect(size));
        }

        @Override
        public String toString() {
            return "RectangleShape";
        }
    };
}
