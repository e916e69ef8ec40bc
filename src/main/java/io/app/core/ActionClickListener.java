/*
 * Handles a click on one row of a favourites list: the adapter, item, position, context and
 * callback are captured at construction, and a click first hands the item and position to the
 * adapter's listener, then queues a FavouriteToggleTask with the same values on AsyncTask's shared
 * background executor.
 */
package io.app.core;

import android.content.Context;
import android.os.AsyncTask;
import android.view.View;

public final class ActionClickListener implements View.OnClickListener {
    public ActionClickListener(FavouriteAdapter presenter, TemplatePayload item, int position, Context context,
                        FavouriteAdapter.Callback callback) {
        this.presenter = presenter;
        this.item = item;
        this.position = position;
        this.context = context;
        this.callback = callback;
    }

    @Override
    public final void onClick(View view) {
        FavouriteAdapter presenter = this.presenter;
        TemplatePayload item = this.item;
        int position = this.position;
        Context context = this.context;
        FavouriteAdapter.Callback callback = this.callback;
        FavouriteAdapter.ItemListener listener = presenter.listener;
        // With no listener set, a click does nothing, and nothing is queued.
        if (listener != null) {
            listener.onItemClick(item, position);
            // The toggle runs off the main thread and may finish after onClick returns, but the
            // listener call above always comes first.
            AsyncTask.execute(new FavouriteToggleTask(presenter, item, context, callback));
        }
    }

    public final FavouriteAdapter presenter;
    public final TemplatePayload item;
    public final int position;
    public final Context context;
    public final FavouriteAdapter.Callback callback;
}
