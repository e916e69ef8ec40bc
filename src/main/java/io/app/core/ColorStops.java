/*
 * Holds a float stop array and an int color array exactly as the caller passed them in.
 */
package io.app.core;

public class ColorStops {

    public final int[] colors;
    public final float[] stops;

    public ColorStops(float[] stops, int[] colors) {
        this.stops = stops;
        this.colors = colors;
    }
}
