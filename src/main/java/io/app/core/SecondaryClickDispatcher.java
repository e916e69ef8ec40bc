package io.app.core;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/** Click handlers of the background panel, chosen by which. 1: the gradient card opens the gradients sheet. */
public final class SecondaryClickDispatcher implements View.OnClickListener {
    public final BackgroundPanelFragment fragment;
    public final int which;

    public SecondaryClickDispatcher(BackgroundPanelFragment fragment, int which) {
        this.fragment = fragment;
        this.which = which;
    }

    @Override
    public void onClick(View view) {
        if (which == 1 && fragment.gradientsSheet != null) {
            fragment.gradientsSheet.setState(BottomSheetBehavior.STATE_EXPANDED);
        }
    }
}
