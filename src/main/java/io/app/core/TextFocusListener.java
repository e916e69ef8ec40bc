package io.app.core;

import android.view.View;

/** A text field of the editor's text tile: the preview pauses while it has focus and plays on when it loses it. */
public final class TextFocusListener implements View.OnFocusChangeListener {
    public final TileEditor tile;

    public TextFocusListener(TileEditor tile) {
        this.tile = tile;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        if (hasFocus) {
            tile.animationView.pauseAnimation();
        } else {
            tile.animationView.resumeAnimation();
        }
    }
}
