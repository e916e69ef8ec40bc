/*
 * RecyclerView adapter base that tracks selected items by their path Uri in a shared list rather
 * than by position. setData and the bulk methods refresh the whole list, while toggleSelection
 * changes only the selection and leaves refreshing to the caller.
 */
package io.app.core;


import kotlin.jvm.internal.Intrinsics;
import android.net.Uri;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public abstract class SelectionAdapter<VH extends RecyclerView.ViewHolder, T extends FileEntry>
        extends RecyclerView.Adapter<VH> {
    public List<? extends T> items;
    public List<Uri> selectedUris;

    public SelectionAdapter(List<? extends T> items, List<Uri> selectedUris) {
        this.items = items;
        this.selectedUris = selectedUris;
    }

    public final void setData(List<? extends T> items, List<Uri> selectedPaths) {
        Intrinsics.checkNotNullParameter(items, "items");
        Intrinsics.checkNotNullParameter(selectedPaths, "selectedPaths");
        this.items = items;
        this.selectedUris = selectedPaths;
        notifyDataSetChanged();
    }

    public boolean isSelected(T item) {
        // contains scans the list, so each check is linear in the selection size.
        return selectedUris.contains(item.getPath());
    }

    public int getSelectedCount() {
        return selectedUris.size();
    }

    public void toggleSelection(T item) {
        Intrinsics.checkNotNullParameter(item, "item");

        if (selectedUris.contains(item.getPath())) {
            // remove(Object) drops the first equal Uri; toggling adds only when absent, so it
            // never creates duplicates itself.
            selectedUris.remove(item.getPath());
        } else {
            selectedUris.add(item.getPath());
        }
    }

    public void clearSelection() {
        selectedUris.clear();
        notifyDataSetChanged();
    }

    /** Selects the path of every item. */
    public final void updateSelectedUris() {
        selectedUris.clear();
        // Paths are gathered first, then added in one addAll; items sharing a path add that path
        // more than once.
        Collection<Uri> paths = new ArrayList<>(CollectionUtils.sizeOf(items, 10));
        for (T item : items) {
            paths.add(item.getPath());
        }
        selectedUris.addAll(paths);
        notifyDataSetChanged();
    }
}
