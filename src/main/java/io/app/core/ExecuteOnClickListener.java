/*
 * Click handler that passes the adapter, payload, position and context captured at construction to
 * a FavouriteItemTask, run on AsyncTask's shared background executor so no item work happens on
 * the UI thread.
 */
package io.app.core;

import android.content.Context;
import android.os.AsyncTask;
import android.view.View;

public final class ExecuteOnClickListener implements View.OnClickListener {
    public final FavouriteAdapter adapter;
    public final TemplatePayload payload;
    public final int position;
    public final Context context;

    public ExecuteOnClickListener(FavouriteAdapter adapter, TemplatePayload payload, int position, Context context) {
        this.adapter = adapter;
        this.payload = payload;
        this.position = position;
        this.context = context;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        FavouriteAdapter adapter = this.adapter;
        TemplatePayload payload = this.payload;
        int position = this.position;
        Context context = this.context;
        // The task gets the position fixed when the listener was created, not the view's current
        // adapter position.
        AsyncTask.execute(new FavouriteItemTask(adapter, payload, position, context));
    }
}
