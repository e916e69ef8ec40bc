package io.app.core;

/**
 * Keeps the media (video or image path) last applied as the background by the background panel.
 */
public final class BackgroundMediaLoader {
    public String path;

    public final void load(String path) {
        this.path = path;
    }
}
