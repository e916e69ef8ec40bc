/*
 * Maps a PreferenceStore to a new BillingItem built with the held Context. The key is copied and
 * the content is stored as its toString form, so a null content throws. The tag comes from the
 * repository and the source from the ItemSource's public_ field. Each call yields a fresh item.
 */
package io.app.core;

import android.content.Context;

public final class BillingItemMapper implements Transformer2 {

    public final Context context;

    public final ItemRepository repository;

    public final ItemSource source;

    @Override
    public final Object apply(Object o) {
        Context context = this.context;
        ItemRepository itemRepository = this.repository;
        ItemSource itemSource = this.source;
        PreferenceStore preferenceStore = (PreferenceStore) o;
        BillingItem billingItem = new BillingItem(context);
        billingItem.key = preferenceStore.key;
        billingItem.content = preferenceStore.content.toString();
        billingItem.tag = itemRepository.tag;
        billingItem.source = itemSource.public_;
        return billingItem;
    }

    public BillingItemMapper(Context context, ItemRepository itemRepository, ItemSource itemSource) {
        this.context = context;
        this.repository = itemRepository;
        this.source = itemSource;
    }
}
