/*
 * Receives each new template list for the grid fragment and updates its empty-state text and grid.
 * Work happens only while the fragment has a view: the empty text is toggled first, then, if a
 * context exists, the list goes into the existing adapter, or a new adapter is built from the
 * list, the shared TemplateConstants URIs and the fragment's request manager, attached to the
 * RecyclerView and given a click listener.
 */
package io.app.core;

import android.content.Context;
import android.net.Uri;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public final class TemplateListCallback<T> implements Observer {
    public final FragmentHost owner;

    public TemplateListCallback(FragmentHost fragmentHost) {
        this.owner = fragmentHost;
    }

    @Override
    public void accept(Object obj) {
        List list = (List) obj;
        FragmentHost fragmentHost = this.owner;
        Intrinsics.checkNotNullExpressionValue(list, "data");
        FragmentHost.Companion companion = FragmentHost.Companion;
        ImageRequestManager imageRequestManager = null;
        // With no view the call returns without touching anything.
        if (fragmentHost.getView() != null) {
            // An empty list shows the empty text with VISIBLE (0), a non-empty one hides it with
            // GONE (8); an uninitialised field throws.
            if (!list.isEmpty()) {
                TextView textView = fragmentHost.emptyView;
                if (textView != null) {
                    textView.setVisibility(8);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("emptyView");
                    throw null;
                }
            } else {
                TextView textView2 = fragmentHost.emptyView;
                if (textView2 != null) {
                    textView2.setVisibility(0);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("emptyView");
                    throw null;
                }
            }
            // Without a context the empty text is already updated but the grid is left as is.
            Context context = fragmentHost.getContext();
            if (context != null) {
                List list2 = list;
                TemplateGridAdapter templateGridAdapter = fragmentHost.adapter;
                // Reuse the existing adapter, otherwise create and attach a new one
                if (templateGridAdapter != null) {
                    TemplateConstants templateConstants = TemplateConstants.instance;
                    templateGridAdapter.setData(list2, TemplateConstants.templateUris);
                } else {
                    ImageRequestManager imageRequestManager2 = fragmentHost.glideRequestManager;
                    if (imageRequestManager2 != null) {
                        imageRequestManager = imageRequestManager2;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("mGlideRequestManager");
                        throw null;
                    }
                    TemplateConstants templateConstants = TemplateConstants.instance;
                    ArrayList<Uri> arrayList2 = TemplateConstants.templateUris;
                    // The boolean argument is true only when layoutMode is 1 and
                    // TemplateConstants.allowMultiple is set; for example layoutMode 0 gives false
                    // whatever allowMultiple holds.
                    TemplateGridAdapter templateGridAdapter2 = new TemplateGridAdapter(context, imageRequestManager, list2, arrayList2, fragmentHost.layoutMode == 1 && TemplateConstants.allowMultiple, fragmentHost);
                    // The adapter is stored before the RecyclerView check, so even if that check
                    // throws, the next list goes through setData instead of building another
                    // adapter.
                    fragmentHost.adapter = templateGridAdapter2;
                    RecyclerView recyclerView = fragmentHost.recyclerView;
                    if (recyclerView != null) {
                        recyclerView.setAdapter(templateGridAdapter2);
                        TemplateGridAdapter templateGridAdapter3 = fragmentHost.adapter;
                        if (templateGridAdapter3 != null) {
                            // The click listener is attached only when the adapter is first
                            // created; later lists reach the existing adapter through setData
                            // alone.
                            templateGridAdapter3.clickListener = new CameraLaunchClickListener(fragmentHost, list2);
                            return;
                        }
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
                    throw null;
                }
            }
        }
    }
}
