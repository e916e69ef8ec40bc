package io.app.core;


import androidx.media3.exoplayer.ExoPlayer;
import android.util.Log;

public final class PreviewDisposable implements CompletionListener {
    public final ExoPlayer player;

    public PreviewDisposable(ExoPlayer player) {
        this.player = player;
    }

    @Override
    public void onDispose() {
        player.release();
        Log.i("TemplateVideoPreview", "onDispose: ");
    }
}
