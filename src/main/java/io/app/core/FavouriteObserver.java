/*
 * On each observed change, it moves the pending templates held by the fragment's templateViewModel
 * into the favourites adapter, skipping any templateId the adapter already holds. It then empties
 * the pending list. Last, it shows or hides the empty-state container based on the fragment's
 * items list. The fragment's lateinit container must be assigned before the merge runs.
 */
package io.app.core;


import androidx.lifecycle.Observer;
import kotlin.jvm.internal.Intrinsics;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import java.util.ArrayList;
import java.util.Iterator;

public final class FavouriteObserver implements Observer {
    public final FavouriteTemplatesFragment panel;

    @Override
    public final void onChanged(Object obj) {
        FavouriteTemplatesFragment favouriteTemplatesFragment = this.panel;
        ArrayList<TemplatePayload> list = (ArrayList<TemplatePayload>) obj;
        int position = FavouriteTemplatesFragment.DEFAULT_POSITION;
        Intrinsics.checkNotNullParameter(favouriteTemplatesFragment, "this$0");
        ItemListHolder2 itemListHolder2 = favouriteTemplatesFragment.templateViewModel;
        Intrinsics.checkNotNull(itemListHolder2);
        ArrayList<TemplatePayload> arrayList = (ArrayList) itemListHolder2.getItems().getValue();
        Intrinsics.checkNotNull(arrayList);
        // An empty pending list skips all work, including the visibility update, so the container
        // keeps its previous state.
        if (arrayList.size() != 0) {
            ItemListHolder2 itemListHolder22 = favouriteTemplatesFragment.templateViewModel;
            Intrinsics.checkNotNull(itemListHolder22);
            ArrayList<TemplatePayload> arrayList2 = (ArrayList) itemListHolder22.getItems().getValue();
            Intrinsics.checkNotNull(arrayList2);
            Iterator<TemplatePayload> it = arrayList2.iterator();
            while (it.hasNext()) {
                TemplatePayload favTemplatePayload = it.next();
                Log.i("HomeFavouritePanel", Intrinsics.stringPlus("setObservers: ", favTemplatePayload.templateId));
                FavouriteAdapter favouriteAdapter = favouriteTemplatesFragment.adapter;
                Intrinsics.checkNotNull(favouriteAdapter);
                boolean found = false;
                // The scan does not stop at the first match; found only records whether any
                // adapter template shares the id, so existing entries are never replaced.
                Iterator<TemplatePayload> it2 = ((ArrayList<TemplatePayload>) (ArrayList) favouriteAdapter.templates).iterator();
                while (it2.hasNext()) {
                    TemplatePayload templatePayloadInAdapter = it2.next();
                    if (templatePayloadInAdapter.templateId.equals(favTemplatePayload.templateId)) {
                        found = true;
                    }
                }
                if (!found) {
                    // Appending and then reporting a one-item insert at the last index updates
                    // only that row; with 3 templates present, the new one lands at index 3.
                    favouriteAdapter.templates.add(favTemplatePayload);
                    int index = favouriteAdapter.templates.size() - 1;
                    favouriteAdapter.observable.notifyItemRangeInserted(index, 1);
                }
            }
            ItemListHolder2 itemListHolder23 = favouriteTemplatesFragment.templateViewModel;
            Intrinsics.checkNotNull(itemListHolder23);
            // Resetting to an empty list marks the pending templates as consumed, so a later
            // change merges only what was added since.
            itemListHolder23.getItems().setValue(new ArrayList());
            ArrayList<?> list3 = favouriteTemplatesFragment.items;
            Intrinsics.checkNotNull(list3);
            // Visibility follows the fragment's items list, not the adapter templates just merged.
            if (list3.size() == 0) {
                RelativeLayout relativeLayout = favouriteTemplatesFragment.noFavouriteFoundContainer;
                if (relativeLayout != null) {
                    relativeLayout.setVisibility(View.VISIBLE);
                    return;
                } else {
                    // A null container means the lateinit property was never assigned; the Kotlin
                    // helper throws, and throw null only satisfies the compiler's control flow.
                    Intrinsics.throwUninitializedPropertyAccessException("noFavouriteFoundContainer");
                    throw null;
                }
            }
            RelativeLayout relativeLayout2 = favouriteTemplatesFragment.noFavouriteFoundContainer;
            if (relativeLayout2 != null) {
                relativeLayout2.setVisibility(View.GONE);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("noFavouriteFoundContainer");
                throw null;
            }
        }
    }

    public FavouriteObserver(FavouriteTemplatesFragment fragment) {
        this.panel = fragment;
    }
}
