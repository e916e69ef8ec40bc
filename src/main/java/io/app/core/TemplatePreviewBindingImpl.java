/*
 * Data-binding class for a template preview layout with no bound variables. It maps sixteen view
 * slots and passes fifteen of them to the base binding by type. Its dirty flag only tracks whether
 * a full rebind was requested. invalidateAll sets the flag and asks for a rebind, executeBindings
 * clears it, and hasPendingBindings reports whether it is set, all under the instance lock.
 */
package io.app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.evnovik.typography.R;

public class TemplatePreviewBindingImpl extends TemplatePreviewBinding {
    /**
     * Maps layout ids to slot indexes in the bindings array. Slot 0 is the root, so the listed
     * views take indexes 1 to 15.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    /**
     * Starts at -1, with every bit dirty, until the constructor's invalidateAll sets it to 1; any
     * nonzero value counts as pending.
     */
    public long dirtyFlags = -1L;
    static {
        viewIds.put(R.id.parent_container, 1);
        viewIds.put(R.id.frameLayout1, 2);
        viewIds.put(R.id.frameLayout2, 3);
        viewIds.put(R.id.animation_view, 4);
        viewIds.put(R.id.linearLayout3, 5);
        viewIds.put(R.id.linearLayout, 6);
        viewIds.put(R.id.play_btn, 7);
        viewIds.put(R.id.bake_btn, 8);
        viewIds.put(R.id.openHomeActivityBtn, 9);
        viewIds.put(R.id.updateThumbnailBtn, 10);
        viewIds.put(R.id.image_placeholder, 11);
        viewIds.put(R.id.seekbar, 12);
        viewIds.put(R.id.loading, 13);
        viewIds.put(R.id.custom_template_id, 14);
        viewIds.put(R.id.load_button, 15);
    }

    public TemplatePreviewBindingImpl(DataBindingComponent bindingComponent, View view) {
        // 16 is the slot count: the root plus the fifteen ids in the static map.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 16, null, viewIds));
    }

    private TemplatePreviewBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Each cast must match the view's real type in the layout, or construction throws
        // ClassCastException; the 0 means no observed local fields.
        super(bindingComponent, view, 0,
                (LottieAnimationView) bindings[4], (Button) bindings[8]
                , (EditText) bindings[14], (FrameLayout) bindings[2], (FrameLayout) bindings[3]
                , (ImageView) bindings[11], (LinearLayout) bindings[6], (LinearLayout) bindings[5]
                , (Button) bindings[15], (ProgressBar) bindings[13], (Button) bindings[9]
                , (ConstraintLayout) bindings[1], (Button) bindings[7], (SeekBar) bindings[12]
                , (Button) bindings[10]);
        ((LinearLayout) bindings[0]).setTag(null);
        // Tagging the root view with this binding lets later lookups for the same view return this
        // instance instead of binding again.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so a field change never calls for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // Nothing is bound, so executing only clears the dirty flag and leaves hasPendingBindings
        // false until the next invalidateAll.
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }
}
