package io.app.core;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * The favourite button's work off the main thread (UiTask's case 2, taken out of that R8 merge): a
 * template not yet a favourite is stored; the row's callback then hears, on the main thread, whether
 * it was added or already there.
 */
public final class FavouriteToggleTask implements Runnable {
    public final FavouriteAdapter adapter;
    public final TemplatePayload item;
    public final Context context;
    public final FavouriteAdapter.Callback callback;

    public FavouriteToggleTask(FavouriteAdapter adapter, TemplatePayload item, Context context, FavouriteAdapter.Callback callback) {
        this.adapter = adapter;
        this.item = item;
        this.context = context;
        this.callback = callback;
    }

    @Override
    public void run() {
        FavouriteTemplateDao dao = adapter.favouriteDao(context);
        if (dao.find(item.templateId) == null) {
            dao.insert(new FavouriteEntry(item.templateId));
            new Handler(Looper.getMainLooper()).post(callback::onFavouriteAdded);
            return;
        }
        new Handler(Looper.getMainLooper()).post(callback::onAlreadyFavourite);
    }
}
