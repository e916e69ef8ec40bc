package io.app.core;

import android.content.Context;

/**
 * An image asset of the template in the editor (LottieTextTile makes one per "image" asset of the
 * Lottie JSON): the asset, its place among the template's image assets, and the local file that
 * replaces it (path), set when the user picks an image or the saved one is downloaded (TileEditor).
 */
public final class ImageAssetView {
    public final Context context;
    public final ImageAsset imageAsset;
    public final int index;
    public final String json;
    public String path;

    public ImageAssetView(Context context, ImageAsset imageAsset, int index, String json) {
        this.context = context;
        this.imageAsset = imageAsset;
        this.index = index;
        this.json = json;
        this.path = imageAsset.path;
    }

    // The image layer as the text panel (EditPanelFragment.updateLayerImage) reads it.
    public int getLayerId() {
        return index;
    }

    public void setImagePath(String path) {
        this.path = path;
    }

    public ImageAsset getImage() {
        return imageAsset;
    }
}
