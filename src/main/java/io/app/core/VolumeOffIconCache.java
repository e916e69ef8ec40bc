package io.app.core;

import androidx.compose.ui.graphics.vector.ImageVector;

/** The premium card's "Volume Off" icon (VolumeIconContent), built on its first use. */
public final class VolumeOffIconCache {
    public static ImageVector icon;

    private VolumeOffIconCache() {
    }
}
