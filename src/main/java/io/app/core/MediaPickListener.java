package io.app.core;

/**
 * Set on MainActivity by the background panel: the activity passes media picked with the file
 * picker (video) or the image picker (image) to it.
 */
public interface MediaPickListener {
    void onVideoPicked(String videoUrl);

    void onImagePicked(String imagePath);
}
