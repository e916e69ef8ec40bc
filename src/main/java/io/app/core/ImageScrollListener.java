/*
 * Loads the next page of stock images into the grid once it has been scrolled to the bottom,
 * showing the controller's snackbar just before the load starts. It reads the snackbar and image
 * loader from the shared controller, and while that snackbar is on screen no further page is
 * requested.
 */
package io.app.core;

import androidx.recyclerview.widget.RecyclerView;

/** Loads the next page of stock images when the grid is scrolled to its end. */
public final class ImageScrollListener extends RecyclerView.OnScrollListener {
    public final ImagePickerController controller;

    public ImageScrollListener(ImagePickerController controller) {
        this.controller = controller;
    }

    @Override
    public void onScrollStateChanged(RecyclerView rv, int newState) {
        // A false canScrollVertically(1) means the bottom has been reached; a snackbar already
        // showing stands in for a load in progress, so a second request is skipped.
        if (rv.canScrollVertically(1) || (controller.snackbar != null && controller.snackbar.isShown())) {
            return;
        }
        ImageLoader loader = controller.imageLoader;
        if (loader != null && loader.hasNextPage()) {
            if (controller.snackbar != null) {
                controller.snackbar.show();
            }
            // The snackbar is shown first, then the page is requested; with no snackbar set, the
            // load still runs.
            loader.loadNextPage();
        }
    }
}
