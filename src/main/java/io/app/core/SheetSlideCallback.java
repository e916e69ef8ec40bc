/*
 * Styles and watches the video picker bottom sheet that loadVideoList attaches. While the sheet
 * slides, its background is rebuilt with a corner radius that shrinks as it opens, and when the
 * sheet is hidden the loading Snackbar from that call is dismissed.
 */
package io.app.core;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.Log;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.snackbar.Snackbar;
import com.evnovik.typography.R;

public final class SheetSlideCallback extends BottomSheetBehavior.BottomSheetCallback {
    public final Snackbar snackbar;
    public final BackgroundPanelFragment fragment;

    @Override
    public void onStateChanged(View bottomSheet, int newState) {
        SessionTracker.decrypt(4189155289528215467L);
        Log.i(SessionTracker.decrypt(4189155268053378987L), SessionTracker.decrypt(4189155195038934955L) + newState);
        // The Snackbar has indefinite length, so hiding the sheet is one of the places that ends
        // it, besides a load result or an error.
        if (BottomSheetBehavior.STATE_HIDDEN == newState && this.snackbar.isShown()) {
            this.snackbar.dismiss();
        }
    }

    public SheetSlideCallback(Snackbar snackbar, BackgroundPanelFragment fragment) {
        this.snackbar = snackbar;
        this.fragment = fragment;
    }

    @Override
    public void onSlide(View view, float slideOffset) {
        SessionTracker.decrypt(4189155113434556331L);
        // Corner radius shrinks as the sheet slides open
        GradientDrawable background = new GradientDrawable();
        String color = this.fragment.getResources().getString(R.color.colorPrimaryVariant);
        background.setColor(Color.parseColor(color));
        BackgroundPanelFragment.Companion companion = BackgroundPanelFragment.companion;
        Context context = this.fragment.requireContext();
        // slideOffset 0 gives 20 dp, 0.5 gives 10 dp and 1 (fully open) gives square corners.
        // Negative offsets, reported between hidden and collapsed, give up to 40 dp. A new
        // drawable is built on every slide event.
        background.setCornerRadius(companion.dpToPx((1 - slideOffset) * 20, context));
        background.setStroke(2, Color.parseColor(color));
        view.setBackground(background);
    }
}
