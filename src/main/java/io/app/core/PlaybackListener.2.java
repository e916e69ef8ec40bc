package io.app.core;

/**
 * Callbacks for start, stop and failure, each given the triggering Event2.
 */
public interface PlaybackListener extends EventCallback
{
    @Override
    void onStart(final Event2 p0);
    
    @Override
    void onStop(final Event2 p0);

    @Override
    void onFail(final Event2 p0);
}
