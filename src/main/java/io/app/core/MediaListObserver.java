/*
 * Updates a MediaDetailsActivity whenever its observed item list changes. An empty list shows the
 * text view r3bm7D and hides L7o8s7. A non-empty list does the reverse and gives the items to the
 * adapter flOIc2, creating it and attaching it to L7o8s7 on first data. When
 * TemplateConstants.SELECT_ALL_STATE is -1, a non-empty list also checks the menu item dTrqFh with
 * the select-all icon if every item is selected, and resets the activity title.
 */
package io.app.core;

import android.view.MenuItem;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evnovik.typography.R;

import droidninja.filepicker.MediaDetailsActivity;

import java.util.List;

public final class MediaListObserver<T> implements DataObserver {

    public final MediaDetailsActivity activity;

    public MediaListObserver(MediaDetailsActivity mediaDetailsActivity) {
        this.activity = mediaDetailsActivity;
    }

    @Override
    public void onChanged(Object obj) {
        List list = (List) obj;
        MediaDetailsActivity mediaDetailsActivity = this.activity;
        int i = MediaDetailsActivity.eoIW8F;
        if (!list.isEmpty()) {
            TextView textView = mediaDetailsActivity.r3bm7D;
            if (textView != null) {
                textView.setVisibility(8);
            }
            ViewGroup viewGroup = mediaDetailsActivity.L7o8s7;
            if (viewGroup != null) {
                viewGroup.setVisibility(0);
            }
            SelectableAdapter selectableAdapter = mediaDetailsActivity.flOIc2;
            // An existing adapter is refilled in place with the new list and the default URIs
            // instead of being rebuilt.
            if (selectableAdapter != null) {
                selectableAdapter.setData(list, TemplateConstants.DEFAULT_URIS);
            } else {
                ImageRequestManager imageRequestManager = mediaDetailsActivity.aduE8t;
                // Building the adapter needs the request manager aduE8t. If that field is null,
                // throwUninitialized reports it under the name mGlideRequestManager.
                if (imageRequestManager == null) {
                    RuntimeChecks.throwUninitialized("mGlideRequestManager");
                    throw null;
                }
                // The activity is passed twice: as the adapter's context and as its last argument.
                mediaDetailsActivity.flOIc2 = new TemplateGridAdapter(mediaDetailsActivity, imageRequestManager, list, TemplateConstants.DEFAULT_URIS, false, mediaDetailsActivity);
                RecyclerView recyclerView = mediaDetailsActivity.L7o8s7;
                if (recyclerView != null) {
                    recyclerView.setAdapter(mediaDetailsActivity.flOIc2);
                }
            }
            if (TemplateConstants.SELECT_ALL_STATE == -1) {
                TemplateGridAdapter templateGridAdapter2 = mediaDetailsActivity.flOIc2;
                if (templateGridAdapter2 != null && mediaDetailsActivity.dTrqFh != null) {
                    Integer valueOf = Integer.valueOf(list.size());
                    SelectableAdapter selectableAdapter2 = mediaDetailsActivity.flOIc2;
                    // Boxed sizes are compared, and a null adapter gives null, which never
                    // matches. Example: 12 items with 12 selected checks the menu item, while 11
                    // selected leaves it as it was.
                    if (RuntimeChecks.areEqual(valueOf, selectableAdapter2 != null ? Integer.valueOf(selectableAdapter2.getSelectedCount()) : null)) {
                        MenuItem menuItem = mediaDetailsActivity.dTrqFh;
                        if (menuItem != null) {
                            menuItem.setIcon(R.drawable.ic_select_all);
                        }
                        MenuItem menuItem2 = mediaDetailsActivity.dTrqFh;
                        if (menuItem2 != null) {
                            menuItem2.setChecked(true);
                        }
                    }
                }
                // The title is reset whether or not the select-all match succeeded.
                mediaDetailsActivity.setTitle(TemplateConstants.INSTANCE.getTitle());
                return;
            }
            return;
        }
        // Empty list: the two views swap back, and the adapter keeps its old data.
        TextView textView2 = mediaDetailsActivity.r3bm7D;
        if (textView2 != null) {
            textView2.setVisibility(0);
        }
        ViewGroup viewGroup2 = mediaDetailsActivity.L7o8s7;
        if (viewGroup2 != null) {
            viewGroup2.setVisibility(8);
        }
    }
}
