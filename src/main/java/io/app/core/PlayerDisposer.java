package io.app.core;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.media3.exoplayer.ExoPlayer;

/** The premium card's preview leaving composition: its player is released. */
public final class PlayerDisposer implements DisposableEffectResult {
    public final ExoPlayer player;

    public PlayerDisposer(ExoPlayer player) {
        this.player = player;
    }

    @Override
    public void dispose() {
        player.release();
    }
}
