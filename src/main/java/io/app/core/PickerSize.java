package io.app.core;

/** The paywall's spacing steps (dp): padding around its parts and the gaps between them. */
public enum PickerSize {
    Medium(16),
    Large(24);

    public final float size;

    PickerSize(float size) {
        this.size = size;
    }

    public float value() {
        return size;
    }

    public float horizontalValue() {
        return size;
    }
}
