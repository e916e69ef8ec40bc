/*
 * Dismisses the controller's loading snackbar once the image picker bottom sheet is hidden. This
 * is the same snackbar ImageScrollListener shows while a page loads. Slide events are ignored.
 */
package io.app.core;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/** Ends the loading snackbar when the image picker sheet is hidden. */
public final class ImageSheetCallback extends BottomSheetBehavior.BottomSheetCallback {
    public final ImagePickerController controller;

    public ImageSheetCallback(ImagePickerController controller) {
        this.controller = controller;
    }

    @Override
    public void onStateChanged(View bottomSheet, int newState) {
        // Only the hidden state acts; collapsing or expanding leaves the snackbar as it is.
        if (newState == BottomSheetBehavior.STATE_HIDDEN && controller.snackbar != null
                && controller.snackbar.isShown()) {
            controller.snackbar.dismiss();
        }
    }

    @Override
    public void onSlide(View bottomSheet, float slideOffset) {
    }
}
