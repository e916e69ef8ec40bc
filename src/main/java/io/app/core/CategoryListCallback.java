/*
 * Observer that, on each emitted list, gives CategoryActivity a fresh copy of the list, hands that
 * copy to the activity's adapter and redraws every row. After that it loads ads unless the global
 * state marks the user as premium.
 */
package io.app.core;


import kotlin.jvm.internal.Intrinsics;
import androidx.recyclerview.widget.RecyclerView;

import com.evnovik.typography.adapters.CategoryActivity;
import com.evnovik.typography.Models.GlobalClass;

import java.util.ArrayList;

public final class CategoryListCallback implements androidx.lifecycle.Observer {
    @Override
    public final void onChanged(Object obj) {
        CategoryActivity activity = this.activity;
        // The emitted value must be an ArrayList; another type fails this cast, and a null list
        // fails the not-null check below with NullPointerException.
        ArrayList list = (ArrayList) obj;
        int initTrigger = CategoryActivity.initTrigger;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // The activity gets a new list copied from the emitted one, so the adapter never holds the
        // observed object itself.
        ArrayList newList = new ArrayList();
        activity.categoryList = newList;
        Intrinsics.checkNotNull(list);
        newList.addAll(list);
        FavouriteAdapter adapter = activity.adapter;
        Intrinsics.checkNotNull(adapter);
        adapter.setItems(activity.categoryList);
        RecyclerView.Adapter recyclerAdapter = activity.adapter;
        Intrinsics.checkNotNull(recyclerAdapter);
        recyclerAdapter.notifyDataSetChanged();
        GlobalClass globalClass = activity.globalClass;
        Intrinsics.checkNotNull(globalClass);
        // Ads are requested on every emission for non-premium users, not only on the first.
        if (!globalClass.isPremium) {
            activity.loadAds();
        }
    }

    public CategoryListCallback(CategoryActivity categoryActivity) {
        this.activity = categoryActivity;
    }

    public final CategoryActivity activity;
}
