/*
 * Stores a rectangle as edges derived from its origin and size; for example, left 10 and width 30
 * give right 40. gravity is kept as given.
 */
package io.app.core;

public final class ViewBounds {
    public final int gravity;
    public final float top;
    public final float left;
    public final float bottom;
    public final float right;

    public ViewBounds(float left, float top, float width, float height, int gravity) {
        this.left = left;
        this.top = top;
        this.right = left + width;
        this.bottom = top + height;
        this.gravity = gravity;
    }
}
