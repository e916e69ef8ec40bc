/*
 * Placement block, run in a layout scope, that puts one placeable at the offset which centers it
 * within the given width and height.
 */
package io.app.core;

public final class PlaceChildren extends LambdaBase implements ContinuationBlock {
    public final int width;
    public final PlaceableItem placeable;
    public final int height;

    public PlaceChildren(int width, PlaceableItem placeable, int height) {
        super(1);
        this.width = width;
        this.placeable = placeable;
        this.height = height;
    }

    // Places the child centered within the measured bounds.
    @Override
    public Object invoke(Object arg) {
        PlaceableItem.Scope scope = (PlaceableItem.Scope) arg;
        Intrinsics.checkNotNullParameter(scope, "$this$layout");
        // Example: width 48 and placeable width 20 give x = round(28 / 2.0) = 14; a placeable
        // wider than the bounds, such as 60 in 40, gets a negative offset of -10.
        PlaceableItem.Scope.placeRelative(scope, this.placeable, MathHelpers.roundToInt((this.width - this.placeable.width) / 2.0f), MathHelpers.roundToInt((this.height - this.placeable.height) / 2.0f), 0.0f, 4, null);
        return UnitObject.INSTANCE;
    }
}
