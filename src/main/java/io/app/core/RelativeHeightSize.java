/*
 * Measures a rectangle as a fixed fraction of its height, with value equality on that fraction so
 * equal sizes compare and hash alike.
 */
package io.app.core;

import android.graphics.RectF;

import java.util.Arrays;

public final class RelativeHeightSize implements RectMeasure {
    public final float fraction;

    public RelativeHeightSize(final float fraction) {
        super();
        this.fraction = fraction;
    }

    @Override
    public final float measure(final android.graphics.RectF rectF) {
        // A height of 200 with fraction 0.25 gives 50; the fraction is not clamped, so values
        // above 1 or below 0 pass straight through.
        return rectF.height()*this.fraction;
    }

    @Override
    public final boolean equals(final Object rightObject) {
        if (this == rightObject) {
            return true;
        } else if (rightObject instanceof RelativeHeightSize) {
            final var leftObject = this;
            return !((leftObject.fraction != ((RelativeHeightSize) rightObject).fraction));
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // Hashing the one-element array gives 31 + Float.hashCode(fraction).
        return java.util.Arrays.hashCode(new Object[]{Float.valueOf(this.fraction)});
    }
}
