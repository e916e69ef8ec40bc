/*
 * A DisposableEffect result that releases the ExoPlayer when the effect leaves composition.
 */
package io.app.core;


import androidx.media3.exoplayer.ExoPlayer;
import android.util.Log;
import androidx.compose.runtime.DisposableEffectResult;

public final class PreviewDisposable implements DisposableEffectResult {
    public final ExoPlayer player;

    public PreviewDisposable(ExoPlayer player) {
        this.player = player;
    }

    @Override
    public void dispose() {
        // The player is released before the log line, so the log is written only if release
        // returns normally.
        player.release();
        Log.i("TemplateVideoPreview", "onDispose: ");
    }
}
