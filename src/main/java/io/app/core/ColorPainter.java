/*
 * Paints one solid color over the draw area, using the alpha and color filter most recently set.
 * Equality, hashing and text form look only at the color. Two painters of the same color are
 * therefore equal even when their alpha or filter differ.
 */
package io.app.core;

public final class ColorPainter extends BasePainter {
    public final long color;
    public float alpha;
    public PaintColorFilter colorFilter;
    public final long intrinsicSize;

    public ColorPainter(long color, Checks check) {
        this.color = color;
        this.alpha = 1.0f;
        SizeValue.Companion companion = SizeValue.companion;
        // The intrinsic size is fixed to SizeValue.DEFAULT and does not depend on the color.
        this.intrinsicSize = SizeValue.DEFAULT;
    }

    @Override
    public boolean setColorFilter(PaintColorFilter colorFilter) {
        this.colorFilter = colorFilter;
        // Returning true reports the filter as handled by this painter.
        return true;
    }

    @Override
    public void draw(DrawScope draw) {
        // The stored alpha and filter are read on every draw, so changes made through setAlpha or
        // setColorFilter show on the next draw.
        CanvasDrawer.drawRect(draw, color, 0L, 0L, alpha, null, colorFilter, 0, 86, null);
    }

    @Override
    public boolean setAlpha(float alpha) {
        this.alpha = alpha;
        // Returning true reports the alpha as handled by this painter; the value is kept as given,
        // with no clamping.
        return true;
    }

    @Override
    public long getIntrinsicSize() {
        return this.intrinsicSize;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ColorPainter)) {
            return false;
        }
        if (!ComposeColor.equalsImpl(this.color, ((ColorPainter) other).color)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return ComposeColor.hashCodeImpl(this.color);
    }

    @Override
    public String toString() {
        return StringBuilderFactory.create("ColorPainter(color=").append((Object) ComposeColor.toStringImpl(this.color)).append(')').toString();
    }
}
