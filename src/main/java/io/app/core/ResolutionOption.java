package io.app.core;

/** One export resolution the rendering dialog offers: its label (render speed hint) and its height in pixels. */
public final class ResolutionOption {
    public final String label;
    public final int height;

    public ResolutionOption(String label, int height) {
        this.label = label;
        this.height = height;
    }

    /** 720p to 1080p are for pro users only (as VideoResolutionAdapter marks them). */
    public boolean isLocked(boolean isPro) {
        return !isPro && height <= 1080 && height >= 720;
    }
}
