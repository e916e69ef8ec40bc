package io.app.core;

// Passes a range change on to the owner's listener, if one is set.
public final class PendingCallback implements Runnable {
    public final PlayerHost owner;
    public final int index;
    public final int size;

    @Override
    public final void run() {
        // The listener is read when the callback runs, not when it is built, so one cleared since
        // then is skipped.
        RangeListener listener = owner.listener;
        if (listener != null) {
            ((RangeChangeHandler) listener).onRangeChanged(index, size);
        }
    }

    public PendingCallback(PlayerHost owner, int index, int size) {
        this.owner = owner;
        this.index = index;
        this.size = size;
    }
}
