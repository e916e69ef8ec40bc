/*
 * Layout modifier that measures its one child with the incoming constraints, grows the result to
 * at least a fixed size given in dp, and centers the child through PlaceChildren. foldIn,
 * matchesAll and then delegate to shared modifier helpers. Equality and hashing depend only on the
 * packed size.
 */
package io.app.core;

public final class IntrinsicSizeModifier implements MeasuringModifier {
    /**
     * Width and height packed into one long and read back through DpDimensions.width and
     * DpDimensions.height.
     */
    public final long size;

    public IntrinsicSizeModifier(long size, Checks marker) {
        this.size = size;
    }

    @Override
    public Object foldIn(Object initial, ComposeFunction2 operation) {
        return ModifierDefaults.foldIn(this, initial, operation);
    }

    @Override
    public boolean matchesAll(ContinuationBlock predicate) {
        return ModifierDefaults.matchesAll(this, predicate);
    }

    @Override
    public UiModifier then(UiModifier other) {
        return ModifierChain.then(this, other);
    }

    @Override
    public MeasureOutcome measure(MeasureContext measureScope, MeasurableChild measurable, long constraints) {
        Intrinsics.checkNotNullParameter(measureScope, "$this$measure");
        Intrinsics.checkNotNullParameter(measurable, "measurable");
        PlaceableItem placeable = measurable.measure(constraints);
        // Never smaller than the requested size; the child is centered inside.
        int width = Math.max(placeable.width, measureScope.toPixels(DpDimensions.width(this.size)));
        int height = Math.max(placeable.height, measureScope.toPixels(DpDimensions.height(this.size)));
        return MeasureHelpers.layout(measureScope, width, height, null, new PlaceChildren(width, placeable, height), 4, null);
    }

    @Override
    public boolean equals(Object obj) {
        IntrinsicSizeModifier intrinsicSizeModifier = obj instanceof IntrinsicSizeModifier ? (IntrinsicSizeModifier) obj : null;
        if (intrinsicSizeModifier == null) {
            return false;
        }
        long size = this.size;
        long otherSize = intrinsicSizeModifier.size;
        DpDimensions.Companion companion = DpDimensions.Companion;
        // Two modifiers are equal only when their packed sizes match bit for bit.
        return size == otherSize;
    }

    @Override
    public int hashCode() {
        long size = this.size;
        DpDimensions.Companion companion = DpDimensions.Companion;
        // Folds the upper 32 bits into the lower ones, as Long.hashCode does, so equal sizes give
        // equal hashes.
        return (int) (size ^ (size >>> 32));
    }
}
