/*
 * Deletes a favourite's id on the calling thread, then posts to the main thread to take its row
 * out of the adapter's list and notify the list.
 */
package io.app.core;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/** A favourites row's remove button, off the main thread: the favourite is deleted, then its row leaves the list. */
public final class FavouriteItemTask implements Runnable {
    public final FavouriteAdapter adapter;
    public final TemplatePayload payload;
    public final int position;
    public final Context context;

    public FavouriteItemTask(FavouriteAdapter adapter, TemplatePayload payload, int position, Context context) {
        this.adapter = adapter;
        this.payload = payload;
        this.position = position;
        this.context = context;
    }

    @Override
    public void run() {
        adapter.favouriteDao(context).delete(payload.templateId);
        new Handler(Looper.getMainLooper()).post(() -> {
            // The list can change before the post runs, so the row is removed only if the same
            // payload object is still at position; a shifted or shorter list is left alone.
            if (position < adapter.templates.size() && adapter.templates.get(position) == payload) {
                adapter.templates.remove(position);
                adapter.notifyItemRemoved(position);
            }
        });
    }
}
