package io.app.core;

/** On the main thread: hands the favourite's template, with its cached media, to the panel's preview listener. */
public final class ShowPreviewTask implements Runnable {
    public final FavouriteAdapter adapter;
    public final EffectTemplate template;
    public final FavouriteAdapter.Listener listener;

    public ShowPreviewTask(FavouriteAdapter adapter, EffectTemplate template, FavouriteAdapter.Listener listener) {
        this.adapter = adapter;
        this.template = template;
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.onPreview(template);
    }
}
