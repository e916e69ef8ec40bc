package io.app.core;


import androidx.lifecycle.Observer;
/**
 * Observers are added as lifecycle Observers but removed as Seekable values.
 */
public interface PlaybackListenerRegistry {
    void addObserver(Observer observer);
    void removeObserver(Seekable observer);
}
