package io.app.core;

/**
 * An image asset of a template's Lottie tile (LottieTextTile reads id, h, w and p from the tile's
 * "assets"): its id, size, the file path or data it points at, and the backend asset id the
 * editor downloads it by (TileEditor).
 */
public final class ImageAsset {
    public String id;
    public int height;
    public int width;
    public String path;
    public String assetId;

    public ImageAsset(String id, int height, int width, String path) {
        this.id = id;
        this.height = height;
        this.width = width;
        this.path = path;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
