package io.app.core;

/**
 * Edges are stored as given, with no check that left <= right or top <= bottom.
 */
public final class Bounds {

    public final int left;

    public final int top;

    public final int right;

    public final int bottom;

    /**
     * @param left {@link #left}
     * @param top {@link #top}
     * @param right {@link #right}
     * @param bottom {@link #bottom}
     */
    public Bounds(int left, int top, int right, int bottom) {
        super();
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }
}
