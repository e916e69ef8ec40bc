package io.app.core;

/** On the main thread: tells the panel's preview listener the favourite has no template to show. */
public final class FetchPickerTask implements Runnable {
    public final FavouriteAdapter.Listener listener;
    public final int kind;

    public FetchPickerTask(FavouriteAdapter.Listener listener, int kind) {
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public void run() {
        listener.onPreviewFailed();
    }
}
