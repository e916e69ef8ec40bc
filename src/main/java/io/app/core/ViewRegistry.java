package io.app.core;

import android.util.SparseArray;
import android.view.View;

/**
 * Groups several view lookups: state per view, views by int id, views by long key and views by
 * name. All of them start empty.
 */
public class ViewRegistry {

    public final IndexedMap<View, ViewValues> viewStates;
    public final SparseArray<View> viewsById;
    public final LongKeyedArray<View> recycledViews;
    public final IndexedMap<String, View> viewsByName;

    public ViewRegistry() {
        this.viewStates = new IndexedMap<>();
        this.viewsById = new SparseArray<>();
        this.recycledViews = new LongKeyedArray<>(10);
        this.viewsByName = new IndexedMap<>();
    }
}
