/*
 * Abstract TextureView base for video players. The constructor creates a MediaHelper bound to this
 * view and an empty ListenerSet. Subclasses supply the path, volume, playback, seeking and size
 * methods.
 */
package io.app.core;

import android.annotation.TargetApi;
import android.content.Context;
import android.view.TextureView;

/**
 * TextureView exists only from API 14 onward, hence the target level.
 */
@TargetApi(14)
public abstract class BaseVideoView extends TextureView implements
        VideoPlayer2 {
    public final MediaHelper helper;
    public final ListenerSet callbacks = new ListenerSet();

    public BaseVideoView(Context context) {
        super(context);
        helper = new MediaHelper(context, this);
    }

    public abstract void setVideoPath(String vpath);
    public abstract void setVolume(float f, float f2);
    public abstract void start();
    @Override
    public abstract void pause();
    public abstract void stop();
    public abstract void resume();
    public abstract void seekTo(int i);
    public abstract int getCurrentPosition();
    public abstract int getDuration();
    public abstract int getVideoWidth();
    public abstract int getVideoHeight();

    /**
     * By default the headers are dropped and only the path is passed to setVideoPath; a subclass
     * must override this to use them.
     */
    public void setVideoPathWithHeaders(String vpath, String[] headerArray) {
        setVideoPath(vpath);
    }
    public abstract String getVideoPath();
    public abstract void setListener(VideoListener videoPlayerListener);

    /**
     * These player event hooks do nothing unless a subclass overrides them.
     */
    public void onCompletion(int duration) { }
    public void onBufferingUpdate(int percent){ }
    public void onInfo(int duration) { }
    public void onPrepared(int duration) { }
    public void onError(int output) { }
}
