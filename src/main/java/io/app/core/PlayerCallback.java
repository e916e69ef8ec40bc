package io.app.core;

public interface PlayerCallback {
    void onPlayerReady(LifecycleCallbacks3 player);
    void onPlayerError(ErrorThrowable<UnitObject> error);
    void onPlayerStateChanged(LifecycleCallbacks3 player);
}
