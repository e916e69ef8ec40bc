package io.app.core;

import android.media.MediaPlayer;

/** The background video is ready: it loops, is scaled to fill the view, and starts. */
public final class VideoPreparedListener implements MediaPlayer.OnPreparedListener {
    public final BackgroundPanelFragment fragment;

    public VideoPreparedListener(BackgroundPanelFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPrepared(MediaPlayer mediaPlayer) {
        fragment.mediaPlayer = mediaPlayer;
        mediaPlayer.setLooping(true);
        fragment.adjustVideoScale();
        fragment.videoView.start();
    }
}
