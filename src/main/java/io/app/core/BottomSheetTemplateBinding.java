/*
 * Binds a bottom-sheet layout's views for Android data binding. The public constructor maps the
 * inflated view tree once using the static id-to-slot table, and the private constructor casts
 * each slot to its widget type and passes them to the base class. No variables are bound, so the
 * dirty flag only records whether a rebind was requested. invalidateAll sets it and requests a
 * rebind, executeBindings clears it, and hasPendingBindings reports whether it is nonzero. Every
 * read and write of the flag happens under the instance lock.
 */
package io.app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.media3.ui.PlayerView;

import com.google.android.material.button.MaterialButton;
import com.evnovik.typography.R;

public class BottomSheetTemplateBinding extends BottomSheetTemplateBindingBase {

    /**
     * Maps each layout id to its slot in the mapped-views array. Slot 0 is the root and is not
     * listed, which is why mapBindings is asked for 13 slots while the highest listed slot is 12.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bs_template, 1);
        sViewsWithIds.put(R.id.bs_template_video, 2);
        sViewsWithIds.put(R.id.player_template, 3);
        sViewsWithIds.put(R.id.bs_template_loading_container, 4);
        sViewsWithIds.put(R.id.bs_template_replay_container, 5);
        sViewsWithIds.put(R.id.bs_template_replay_btn, 6);
        sViewsWithIds.put(R.id.bs_template_pro_template_controller, 7);
        sViewsWithIds.put(R.id.bs_template_ad_loading_status_container, 8);
        sViewsWithIds.put(R.id.bs_template_ad_loading_text_view, 9);
        sViewsWithIds.put(R.id.bs_template_unlock_with_ad, 10);
        sViewsWithIds.put(R.id.bs_template_locked_btn, 11);
        sViewsWithIds.put(R.id.bs_template_use_btn, 12);
    }

    public BottomSheetTemplateBinding(DataBindingComponent layoutInflaterContext, View view) {
        // The views are mapped once and handed to the private constructor.
        this(layoutInflaterContext, view, ViewDataBinding.mapBindings(layoutInflaterContext, view, 13, null, sViewsWithIds));
    }

    private BottomSheetTemplateBinding(DataBindingComponent layoutInflaterContext, View view, Object[] objArr) {
        super(layoutInflaterContext, view, 0, (FrameLayout) objArr[1], (LinearLayout) objArr[8], (TextView) objArr[9], (RelativeLayout) objArr[4], (MaterialButton) objArr[11], (LinearLayout) objArr[7], (ImageButton) objArr[6], (RelativeLayout) objArr[5], (MaterialButton) objArr[10], (MaterialButton) objArr[12], (VideoView) objArr[2], (PlayerView) objArr[3]);
        // Starting at -1 marks every bit dirty until the invalidateAll call below narrows it to
        // the single bit 1.
        this.mDirtyFlags = -1;
        ((LinearLayout) objArr[0]).setTag(null);
        // Stores this binding on the root view under the data binding tag, so data binding lookups
        // on that view find this instance.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is bound, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
       requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // No expressions are evaluated; clearing the flag only makes hasPendingBindings return
            // false until the next invalidateAll.
            this.mDirtyFlags = 0;
        }
    }
}
