/*
 * Computes a circular ease-in-out. Time is scaled by half the duration, so the first half follows
 * a rising quarter-circle and the second half a mirrored one, both offset by startValue.
 */
package io.app.core;

public class CircularEaseInOut extends Easing {
	
	@Override
	public Float ease(float elapsed, float startValue, float endValue, float duration) {
		elapsed /= (duration / 2);
		float x;
		if (elapsed < 1) {
			x = -endValue / 2 * ((float)Math.sqrt(1 - elapsed * elapsed) - 1) + startValue;
			return x;
		}
		elapsed -= 2f;
		x = endValue / 2 * ((float)Math.sqrt(1 - elapsed * elapsed) + 1) + startValue;
		return x;
	}

}
