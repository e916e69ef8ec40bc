package io.app.core;

import androidx.compose.ui.graphics.vector.ImageVector;

/** The premium card's "Volume Up" icon (VolumeIconContent), built on its first use. */
public final class VolumeUpIconCache {
    public static ImageVector icon;

    private VolumeUpIconCache() {
    }
}
