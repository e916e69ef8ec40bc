package io.app.core;

import android.util.Log;

public final class PreviewDisposable implements CompletionListener {
    public final PlayerHolder player;

    public PreviewDisposable(PlayerHolder player) {
        this.player = player;
    }

    @Override
    public void onDispose() {
        player.release();
        Log.i("TemplateVideoPreview", "onDispose: ");
    }
}
