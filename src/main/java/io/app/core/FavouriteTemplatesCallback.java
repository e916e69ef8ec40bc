/*
 * Reacts to each favourites result delivered through an androidx Observer by driving the owning
 * fragment's loading view, adapter and empty-state container. The result's level is mapped through
 * UnboxedEnums.decrement: 1 fills the list, 3 shows an error message, 4 sets the loading view to
 * state 0, and any other value leaves it at state 1. All views are read from the fragment, so its
 * shimmer controller must be set and its empty container initialised before a list result arrives.
 */
package io.app.core;


import androidx.lifecycle.Observer;
import kotlin.jvm.internal.Intrinsics;
import android.os.Bundle;
import android.widget.RelativeLayout;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.List;

public final class FavouriteTemplatesCallback implements Observer {
    public final FavouriteTemplatesFragment owner;

    public FavouriteTemplatesCallback(FavouriteTemplatesFragment favouriteTemplatesFragment) {
        this.owner = favouriteTemplatesFragment;
    }

    @Override
    public final void onChanged(Object t) {
        ValueHolder valueHolder = (ValueHolder) t;
        FavouriteTemplatesFragment favouriteTemplatesFragment = this.owner;
        int i = FavouriteTemplatesFragment.DEFAULT_POSITION;
        // Throws if the owning fragment is null, before any view is touched.
        Intrinsics.checkNotNullParameter(favouriteTemplatesFragment, "this$0");
        LoadingStateView loadingStateView = favouriteTemplatesFragment.shimmerController;
        Intrinsics.checkNotNull(loadingStateView);
        // Every result first puts the loading view in state 1, so levels with no branch below
        // simply return in that state.
        loadingStateView.setState(1, null);
        int decrement = UnboxedEnums.decrement(valueHolder.level);
        // Example: a mapped value of 2 fails all three tests and reaches the inner return with no
        // further change.
        if (decrement != 1) {
            if (decrement != 3) {
                if (decrement == 4) {
                    LoadingStateView loadingStateView2 = favouriteTemplatesFragment.shimmerController;
                    Intrinsics.checkNotNull(loadingStateView2);
                    loadingStateView2.setState(0, null);
                    return;
                }
                return;
            }
            // Show the error message carried by the result
            LoadingStateView loadingStateView3 = favouriteTemplatesFragment.shimmerController;
            Intrinsics.checkNotNull(loadingStateView3);
            TemplateBundle errorResponse = valueHolder.extra;
            Intrinsics.checkNotNull(errorResponse);
            loadingStateView3.setState(2, errorResponse.getMessage());
            return;
        }
        LoadingStateView loadingStateView4 = favouriteTemplatesFragment.shimmerController;
        Intrinsics.checkNotNull(loadingStateView4);
        loadingStateView4.setState(1, null);
        // The success path requires a non-null value, and the emptiness check casts it to
        // ArrayList, so any other type fails with ClassCastException.
        Intrinsics.checkNotNull(valueHolder.value);
        // An empty result clears the items and adapter contents and shows the empty container.
        if (!((ArrayList) valueHolder.value).isEmpty()) {
            Intrinsics.checkNotNull(valueHolder.value);
            List list = (List) valueHolder.value;
            // A fresh list replaces the fragment's items on every success, so entries from an
            // earlier result never linger.
            favouriteTemplatesFragment.items = new ArrayList();
            ArrayList<Object> arrayList = favouriteTemplatesFragment.items;
            arrayList.addAll(list);
            FavouriteAdapter favouriteAdapter = favouriteTemplatesFragment.adapter;
            // Unlike the empty branch, a non-empty result throws here when the adapter is not yet
            // created.
            Intrinsics.checkNotNull(favouriteAdapter);
            favouriteAdapter.setItems(favouriteTemplatesFragment.items);
            favouriteAdapter.notifyDataSetChanged();
            ArrayList<Object> arrayList2 = favouriteTemplatesFragment.items;
            if (arrayList2 == null) {
                RelativeLayout relativeLayout = favouriteTemplatesFragment.noFavouriteFoundContainer;
                if (relativeLayout != null) {
                    relativeLayout.setVisibility(0);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("noFavouriteFoundContainer");
                    throw null;
                }
            } else if (arrayList2.size() > 0) {
                // Example: three favourites log onFavoriteTemplateInit with totalFavoriteTemplates
                // 3 and hide the empty container with GONE (8).
                Bundle bundle = new Bundle();
                bundle.putInt("totalFavoriteTemplates", list.size());
                FirebaseAnalytics firebaseAnalytics = favouriteTemplatesFragment.analytics;
                Intrinsics.checkNotNull(firebaseAnalytics);
                firebaseAnalytics.logEvent("onFavoriteTemplateInit", bundle);
                RelativeLayout relativeLayout2 = favouriteTemplatesFragment.noFavouriteFoundContainer;
                if (relativeLayout2 != null) {
                    relativeLayout2.setVisibility(8);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("noFavouriteFoundContainer");
                    throw null;
                }
            } else {
                RelativeLayout relativeLayout3 = favouriteTemplatesFragment.noFavouriteFoundContainer;
                if (relativeLayout3 != null) {
                    relativeLayout3.setVisibility(0);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("noFavouriteFoundContainer");
                    throw null;
                }
            }
        } else {
            favouriteTemplatesFragment.items = new ArrayList();
            // A missing adapter is tolerated here; only the items field and the empty container
            // are updated.
            FavouriteAdapter emptyAdapter = favouriteTemplatesFragment.adapter;
            if (emptyAdapter != null) {
                emptyAdapter.setItems(favouriteTemplatesFragment.items);
                emptyAdapter.notifyDataSetChanged();
            }
            RelativeLayout relativeLayout4 = favouriteTemplatesFragment.noFavouriteFoundContainer;
            if (relativeLayout4 != null) {
                relativeLayout4.setVisibility(0);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("noFavouriteFoundContainer");
                throw null;
            }
        }
    }
}
