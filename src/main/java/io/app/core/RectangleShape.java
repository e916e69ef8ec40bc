/*
 * Immutable description of a rectangle: a name, an animatable position and size, a style and a
 * rounded flag. create turns it into a RectangleShapeNode bound to the given layer context and
 * layer, and passes itself as the model.
 */
package io.app.core;

import android.graphics.PointF;

public class RectangleShape implements ShapeModel {
    public final String name;
    public final PointAnimatable<PointF, PointF> position;
    public final PointAnimatable<PointF, PointF> size;
    public final ShapeStyle style;
    public final boolean isRounded;

    public RectangleShape(String name, PointAnimatable<PointF, PointF> position, PointAnimatable<PointF, PointF> size, ShapeStyle style, boolean isRounded) {
        this.name = name;
        this.position = position;
        this.size = size;
        this.style = style;
        this.isRounded = isRounded;
    }

    @Override
    public ShapeNode create(LayerContext layerContext, Layer layer) {
        return new RectangleShapeNode(layerContext, layer, this);
    }

    @Override
    public String toString() {
        // The name, style and flag are left out of this text.
        return "RectangleShape{position=" + this.position + ", size=" + this.size + '}';
    }
}
