/*
 * Quadratic ease-out: with t = f / f4 the result is f2 + f3·t·(2 − t), so halfway, at t = 0.5,
 * gives f2 + 0.75·f3.
 */
package io.app.core;

public class QuadEaseOut extends EasingFunction {
    @Override 
    public Float interpolate(float f, float f2, float f3, float f4) {
        float f5 = f / f4;
        return Float.valueOf((((-f3) * f5) * (f5 - 2.0f)) + f2);
    }
}
