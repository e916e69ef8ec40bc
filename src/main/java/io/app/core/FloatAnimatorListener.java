/*
 * On every animation frame, passes the frame's float value and the step fixed at construction to a
 * progress target.
 */
package io.app.core;

import android.animation.ValueAnimator;

public class FloatAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final ProgressTarget target;
    public final float step;

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        // The animator must produce Float values, or this cast fails.
        float value = (float) (Float) valueAnimator.getAnimatedValue();

        this.target.setProgress(value, step);
    }

    public FloatAnimatorListener(ProgressTarget target, float step) {
        this.target = target;
        this.step = step;
    }
}
