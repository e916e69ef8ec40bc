package io.app.core;

import android.animation.ValueAnimator;
import android.widget.EditText;

/** Holds the editor's preview still while one of its text fields is being typed in. */
public final class AnimationUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final TileEditor tile;

    public AnimationUpdateListener(TileEditor tile) {
        this.tile = tile;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        for (EditText editText : tile.getEditTexts()) {
            if (editText.hasFocus()) {
                tile.animationView.pauseAnimation();
                return;
            }
        }
    }
}
