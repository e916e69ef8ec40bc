package io.app.core;

/**
 * Transformation of a float value.
 */
public interface FloatTransform {
    /**
     * Maps one float value to another.
     */
    float transform(float v);
}
