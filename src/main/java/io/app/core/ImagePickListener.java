package io.app.core;

import org.json.JSONObject;

/** A tapped stock image becomes the background (its large size) and the sheet closes. */
public final class ImagePickListener implements ImageGridAdapter.Listener {
    public final ImagePickerController controller;

    public ImagePickListener(ImagePickerController controller) {
        this.controller = controller;
    }

    @Override
    public void onImageClick(JSONObject item) {
        String url = item.optString("largeImageURL", null);
        if (url == null) {
            return;
        }
        controller.loadImage(url);
    }
}
