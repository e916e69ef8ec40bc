/*
 * Passes an integer percent to Compose's RoundedCornerShape, which measures it against the shape's
 * smaller side, so 50 gives a pill or circle.
 */
package io.app.core;

import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;

/** RoundedCornerShape(percent). */
public final class ShapeKt {
    private ShapeKt() {
    }

    public static RoundedCornerShape RoundedCornerShape(int percent) {
        return RoundedCornerShapeKt.RoundedCornerShape(percent);
    }
}
