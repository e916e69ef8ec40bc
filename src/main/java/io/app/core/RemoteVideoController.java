/*
 * Adapts a VideoControllerApi and a VideoAdSource to VideoControllerStub. Callback registration
 * and lookup go to the wrapped controller under lock. Duration and current time come from
 * delegate, or 0 when it is null. Every other control and query throws RemoteException without
 * declaring it.
 */
package io.app.core;

import android.os.RemoteException;

public final class RemoteVideoController extends VideoControllerStub {


    /**
     * Guards reads and writes of wrapped; no other field is accessed under synchronization.
     */
    public final Object lock = new Object();
    /**
     * May be null, in which case setCallbacks does nothing and getCallbacks returns null.
     */
    public VideoControllerApi wrapped;
    public final VideoAdSource delegate;


    public RemoteVideoController(final VideoControllerApi remoteController, final VideoAdSource delegate) {
        super();
        this.wrapped = remoteController;
        this.delegate = delegate;
    }

    @Override
    public final void pause()
    {
        // This throw is never reached at run time: sneakyThrow throws first, and its
        // RuntimeException return type only lets the compiler accept a throw here.
        throw sneakyThrow(new RemoteException());
    }

    @Override
    public final void play()
    {
        throw sneakyThrow(new RemoteException());
    }

    @Override
    public final void setCallbacks(final VideoCallbacks callbacks)
    {
        synchronized (this.lock) {
            final VideoControllerApi controller = this.wrapped;
            if (controller != null)
                controller.setCallbacks(callbacks);
        }
    }

    @Override
    public final float getDuration()
    {
        final VideoAdSource delegate = this.delegate;
        // Reads delegate without the lock, since the field is final.
        return (delegate != null)
           ? delegate.getVideoDuration()
           : 0.0f;
    }

    @Override
    public final float getCurrentTime()
    {
        final VideoAdSource delegate = this.delegate;
        return (delegate != null)
           ? delegate.getVideoCurrentTime()
           : 0.0f;
    }

    @Override
    public final float getAspectRatio()
    {
        throw sneakyThrow(new RemoteException());
    }

    @Override
    public final int getPlaybackState()
    {
        throw sneakyThrow(new RemoteException());
    }

    @Override
    public final boolean isMuted()
    {
        throw sneakyThrow(new RemoteException());
    }

    @Override
    public final boolean isCustomControlsEnabled()
    {
        throw sneakyThrow(new RemoteException());
    }

    @Override
    public final boolean isClickToExpandEnabled()
    {
        throw sneakyThrow(new RemoteException());
    }

    @Override
    public final void stop()
    {
        throw sneakyThrow(new RemoteException());
    }

    @Override
    public final void mute(final boolean remoteMute)
    {
        throw sneakyThrow(new RemoteException());
    }

    @Override
    public final VideoCallbacks getCallbacks()
    {
        synchronized (this.lock)
        {
            final VideoControllerApi remoteController = this.wrapped;

            return (remoteController != null)
               ? remoteController.getCallbacks()
               : null;
        }
    }

    // Throws a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        // At the call sites T is inferred as RuntimeException, so the checked RemoteException
        // needs no throws clause; the cast is erased and the original exception propagates.
        throw (T) thrown;
    }
}
