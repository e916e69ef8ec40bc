/*
 * Holds four lookup tables of views, keyed by view (to TransitionValues), int id, long key and
 * string name; all start empty, the long-keyed table with capacity 10.
 */
package io.app.core;
import androidx.transition.TransitionValues;
import androidx.collection.LongSparseArray;
import androidx.collection.ArrayMap;

import android.util.SparseArray;
import android.view.View;

public class ViewRegistry {

    public final ArrayMap<View, TransitionValues> viewStates;
    public final SparseArray<View> viewsById;
    public final LongSparseArray<View> recycledViews;
    public final ArrayMap<String, View> viewsByName;

    public ViewRegistry() {
        this.viewStates = new ArrayMap<>();
        this.viewsById = new SparseArray<>();
        this.recycledViews = new LongSparseArray<>(10);
        this.viewsByName = new ArrayMap<>();
    }
}
