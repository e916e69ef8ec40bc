/*
 * Quintic ease-in-out from start f2 by change f3 over duration f4 at time f. For example, f = f4 /
 * 2 gives f2 + f3 / 2.
 */
package io.app.core;

public class QuinticEaseInOut extends EasingBase {
    @Override
    public Float ease(float f, float f2, float f3, float f4) {
        float f5 = f / (f4 / 2.0f);
        float f6 = f3 / 2.0f;
        if (f5 < 1.0f) {
            return Float.valueOf((f6 * f5 * f5 * f5 * f5 * f5) + f2);
        }
        float f7 = f5 - 2.0f;
        return Float.valueOf((f6 * ((f7 * f7 * f7 * f7 * f7) + 2.0f)) + f2);
    }
}
