/*
 * Receives ImageLoader's results for the stock image sheet. A page is appended to the controller's
 * hit list and the grid refreshes, while an error shows a short toast. In both cases the loading
 * snackbar is dismissed.
 */
package io.app.core;

import android.widget.Toast;

import org.json.JSONObject;

import java.util.List;

/** Adds each loaded page of stock images to the picker's grid and ends the loading snackbar. */
public final class ImageLoadListener implements ImageLoader.Listener {
    public final ImagePickerController controller;

    public ImageLoadListener(ImagePickerController controller) {
        this.controller = controller;
    }

    @Override
    public void onLoaded(List<JSONObject> images) {
        // Appending lets successive pages build up in the list. A new search clears the list first
        // (ImageChipListener).
        controller.images.addAll(images);
        controller.adapter.notifyDataSetChanged();
        if (controller.snackbar != null) {
            controller.snackbar.dismiss();
        }
    }

    @Override
    public void onError(LoadError error) {
        if (controller.snackbar != null) {
            controller.snackbar.dismiss();
        }
        // String.valueOf turns a null message into the text "null" instead of failing.
        Toast.makeText(controller.context, String.valueOf(error.getMessage()), Toast.LENGTH_SHORT).show();
    }
}
