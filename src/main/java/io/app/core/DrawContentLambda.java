/*
 * Draw-with-content callback: it draws the receiver's own content, paints the painter with the
 * brush on top, and returns Unit.
 */
package io.app.core;

public final class DrawContentLambda extends LambdaBase implements Function1
{
    public final Painter painter;
    public final Brush brush;
    
    public DrawContentLambda(final Painter painter, final Brush brush) {
        super(1);
        this.painter = painter;
        this.brush = brush;
    }

    @Override
    public Object invoke(Object o) {
        DrawScope scope = (DrawScope) o;
        Intrinsics.checkNotNullParameter(scope, "$this$onDrawWithContent");
        // Content is drawn first so that the painter layer ends up above it.
        scope.drawContent();
        CanvasDrawer.draw(scope, this.painter, this.brush, 0.0f, null, null, 0, 60, null);
        return UnitObject.instance;
    }
}
