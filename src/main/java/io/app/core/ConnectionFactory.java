/*
 * Immutable settings (a name, two points, a render mode and an enabled flag) that create turns
 * into a ConnectionNode.
 */
package io.app.core;

public class ConnectionFactory implements ResponseFactory {

    public final String name;
    public final PointSpec startPoint;
    public final PointSpec endPoint;
    public final RenderMode mode;
    public final boolean enabled;

    public ConnectionFactory(String fontName, PointSpec startPoint, PointSpec endPoint, RenderMode renderMode, boolean enabled) {
        this.name = fontName;
        this.startPoint = startPoint;
        this.endPoint = endPoint;
        this.mode = renderMode;
        this.enabled = enabled;
    }

    @Override
    public ShapeNode create(final RenderContext context, final RenderLayer callback) {
        // Each call builds a new node and passes this factory along, so the node can read the
        // settings.
        return new ConnectionNode(context, callback, this);
    }
}
