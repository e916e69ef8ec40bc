/*
 * Reacts to each new template list by switching the owner fragment between its empty-state text
 * and its list. An empty list shows emptyView and hides recyclerView, and a non-empty one does the
 * reverse. For a non-empty list it then either creates the adapter or hands the new list to the
 * existing one. The observer reads and writes the fragment's fields directly, so the fragment's
 * views must be bound before emissions arrive.
 */
package io.app.core;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public final class ListDataObserver<T> implements Observer {
    public final TemplateListFragment owner;

    public ListDataObserver(TemplateListFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onChanged(Object obj) {
        List data = (List) obj;
        TemplateListFragment fragment = this.owner;
        Intrinsics.checkExpressionValueIsNotNull(data, "data");
        TemplateListFragment.Companion companion = TemplateListFragment.Companion;
        // A list that arrives while the fragment has no view is dropped and not kept for later.
        if (fragment.getView() != null) {
            if (data.isEmpty()) {
                TextView emptyView = fragment.emptyView;
                // Each null check throws Kotlin's uninitialized-property exception rather than
                // skipping, so a missing binding ends the update at that point.
                if (emptyView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("emptyView");
                    throw null;
                }
                emptyView.setVisibility(View.VISIBLE);
                RecyclerView recyclerView = fragment.recyclerView;
                if (recyclerView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
                    throw null;
                }
                recyclerView.setVisibility(View.GONE);
            } else {
                TextView emptyView = fragment.emptyView;
                if (emptyView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("emptyView");
                    throw null;
                }
                emptyView.setVisibility(View.GONE);
                RecyclerView recyclerView = fragment.recyclerView;
                if (recyclerView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
                    throw null;
                }
                recyclerView.setVisibility(View.VISIBLE);
                TemplateAdapter adapter = fragment.adapter;
                // The adapter is built from the first non-empty list; empty lists before it leave
                // adapter null.
                if (adapter == null) {
                    Context context = fragment.requireContext();
                    Intrinsics.checkExpressionValueIsNotNull(context, "requireContext()");
                    ImageRequestManager glide = fragment.mGlideRequestManager;
                    if (glide == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mGlideRequestManager");
                        throw null;
                    }
                    // hasProfile is true only when mode is 1 and the shared TemplateConstants flag
                    // is set; it is fixed when the adapter is created and later lists do not
                    // revisit it.
                    boolean hasProfile = fragment.mode == 1 && TemplateConstants.flag;
                    TemplateAdapter ta = fragment.adapter = new TemplateAdapter(context, glide, data, hasProfile);
                    RecyclerView rv = fragment.recyclerView;
                    if (rv == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
                        throw null;
                    }
                    rv.setAdapter(ta);
                    TemplateAdapter createdAdapter = fragment.adapter;
                    if (createdAdapter != null) {
                        // The fragment becomes the adapter's listener only after the adapter is
                        // attached to the RecyclerView.
                        createdAdapter.listener = fragment;
                    }
                } else {
                    // Later lists replace the adapter's items reference directly and trigger a
                    // full refresh, with no per-item change notifications.
                    adapter.items = data;
                    adapter.notifyDataSetChanged();
                }
            }
        }
    }
}
