/*
 * Binds the item_aspect_ratio layout by having mapBindings collect its views into an array by
 * slot, then passing them to ItemAspectRatioBinding. No expressions are bound. The dirty flags
 * only record whether a rebind was requested, and executeBindings clears them.
 */
package io.app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.evnovik.typography.R;

/**
 * Generated-style binding implementation of item_aspect_ratio (no bound expressions).
 */
public class ItemAspectRatioBindingImpl extends ItemAspectRatioBinding {
    /**
     * Maps a view id to its slot in the bindings array: the icon goes to 1 and the name to 2; slot
     * 0 is the root row.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set, so the binding counts as pending until the first executeBindings.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ratio_icon, 1);
        sViewsWithIds.put(R.id.ratio_name, 2);
    }

    public ItemAspectRatioBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The array has 3 slots, one each for the root, the icon and the name.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ItemAspectRatioBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 holds the root, cast to LinearLayout as the row container.
        super(bindingComponent, root, 0, (ImageView) bindings[1], (LinearLayout) bindings[0], (TextView) bindings[2]);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One flag stands for everything; requestRebind then schedules executeBindings, which
            // clears it.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so no change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
