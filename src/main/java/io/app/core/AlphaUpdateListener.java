/*
 * Copies each animation frame's value into the alpha of the holder's YY0had view, so that view
 * fades as the ValueAnimator runs.
 */
package io.app.core;

import android.animation.ValueAnimator;

public class AlphaUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final com.google.android.material.textfield.zkZFGr holder;

    public AlphaUpdateListener(com.google.android.material.textfield.zkZFGr holder) {
        this.holder = holder;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The animator must produce Float values, for example one built with ofFloat, or this cast
        // throws ClassCastException.
        float alpha = (Float) animation.getAnimatedValue();
        holder.YY0had.setAlpha(alpha);
    }
}
