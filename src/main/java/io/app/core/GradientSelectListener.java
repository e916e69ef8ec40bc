package io.app.core;

import android.graphics.drawable.GradientDrawable;

/** A gradient chosen in the gradients sheet becomes the background. */
public final class GradientSelectListener implements GradientAdapter.OnGradientClickListener {
    public final BackgroundPanelFragment fragment;

    public GradientSelectListener(BackgroundPanelFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onGradientClick(GradientDrawable gradient) {
        fragment.updateChipSelection(com.evnovik.typography.R.id.chip_gradient);
        // A copy, so the preview and the card do not share the list item's drawable state.
        GradientDrawable copy = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, gradient.getColors());
        fragment.setGradientBackground(copy);
    }
}
