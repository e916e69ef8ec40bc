/*
 * Immutable value made of a current float, a closed float range and a step count, compared and
 * hashed by all three. The constructor rejects a NaN current but does not clamp current into the
 * range. The shared zero instance can be read directly or through Companion.getZero.
 */
package io.app.core;
import kotlin.ranges.RangesKt;
import kotlin.ranges.ClosedFloatingPointRange;


import kotlin.jvm.internal.Intrinsics;
public final class ProgressBarRangeInfo {

    public static final Companion companion = new Companion(null);
    public final float current;
    public final ClosedFloatingPointRange<Float> range;
    /**
     * Current 0, range 0.0..0.0, steps 0; built during class initialization, after companion.
     */
    public static final ProgressBarRangeInfo zero  = new ProgressBarRangeInfo(0.0f, RangesKt.rangeTo(0.0f, 0.0f),0);
    public final int steps;

    public ProgressBarRangeInfo(float current, ClosedFloatingPointRange<Float> range, int steps) {
        this.current = current;
        this.range = range;
        this.steps = steps;
        // The fields are assigned before this check, which throws IllegalArgumentException for
        // NaN.
        if (Float.isNaN(this.current)) {
            throw new IllegalArgumentException("current must not be NaN".toString());
        }
    }

    public final float getCurrent() {
        return current;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof ProgressBarRangeInfo)) {
            return false;
        } else {
            ProgressBarRangeInfo other = (ProgressBarRangeInfo)o;
            // Float == treats 0.0f and -0.0f as equal; NaN cannot reach here because the
            // constructor rejects it.
            if (!(this.current == other.current)) {
                return false;
            } else if (!Intrinsics.areEqual(this.range, other.range)) {
                return false;
            } else {
                return this.steps == other.steps;
            }
        }
    }

    @Override
    public int hashCode() {
        // -0.0f is mapped to 0.0f so values that are equal under == also hash equally;
        // floatToIntBits alone gives the two zeros different bits.
        int currentHash = Float.floatToIntBits(this.current == 0.0f ? 0.0f : this.current);
        int result = 31 * currentHash + this.range.hashCode();
        // The result is 31*(31*bits(current) + range hash) + steps.
        return result * 31 + this.steps;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Produces text such as ProgressBarRangeInfo(current=0.5, range=0.0..1.0, steps=0).
        builder.append("ProgressBarRangeInfo(current=").append(this.current);
        builder.append(", range=");
        builder.append(this.range);
        builder.append(", steps=");
        builder.append(this.steps);
        builder.append(')');
        return builder.toString();
    }

    public final ClosedFloatingPointRange<Float> getRange() {
        return range;
    }

    public static final class Companion {

        public Companion(Checks constructorMarker) {

        }

        public final ProgressBarRangeInfo getZero() {
            return zero;
        }


    }
}
