package io.app.core;

/** The upsell header's spacing steps (dp): the gap above and below its parts and their side padding. */
public enum Spacing {
    Small(8, 16),
    Large(16, 24);

    public final float topPadding;
    public final float horizontal;

    Spacing(float topPadding, float horizontal) {
        this.topPadding = topPadding;
        this.horizontal = horizontal;
    }

    public float horizontalPadding() {
        return horizontal;
    }
}
