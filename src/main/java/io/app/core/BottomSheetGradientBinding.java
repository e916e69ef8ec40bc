/*
 * Holds the views of a bottom-sheet layout that has a header, a cancel button, a picker container
 * and a RecyclerView, and tracks one dirty flag. The constructor sets the flag through
 * invalidateAll, and executeBindings clears it. There are no bound variables, so a bind pass only
 * resets that flag.
 */
package io.app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evnovik.typography.R;

public class BottomSheetGradientBinding extends ListBinding {

    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is taken by the root layout, so
     * the ids use slots 1 to 4.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bottomSheetHeader, 1);
        sViewsWithIds.put(R.id.gbsCancelButton, 2);
        sViewsWithIds.put(R.id.gradient_picker_container, 3);
        sViewsWithIds.put(R.id.rv_gradients, 4);
    }

    public long mDirtyFlags = -1L;

    public BottomSheetGradientBinding(DataBindingComponent bindingComponent,
            View root) {
        // Five slots are needed: the root plus the four views listed in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5,
                null, sViewsWithIds));
    }

    private BottomSheetGradientBinding(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // The views are cast by slot index, so these indices must match the ones in sViewsWithIds.
        super(bindingComponent, root, 0, (TextView) bindings[1], (ImageButton) bindings[2],
                (LinearLayout) bindings[3], (RecyclerView) bindings[4]);
        ((LinearLayout) bindings[0]).setTag(null);
        // Tagging the root with this binding lets the binding be found again from its root view.
        root.setTag(R.id.dataBinding, this);
        // The dirty flag starts at -1 and becomes 1 here, so hasPendingBindings reports true until
        // the first executeBindings.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole bind pass, because no expressions are bound.
            mDirtyFlags = 0;
        }
    }
}
