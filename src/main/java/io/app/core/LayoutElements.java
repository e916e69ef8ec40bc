/*
 * Forwards the premium card's spacer and clip calls to LayoutUtils unchanged. The spacer emits a
 * Compose Spacer for the modifier, and clip clips the modifier to the given shape.
 */
package io.app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

/** Spacer and clip, as the premium card calls them. */
public final class LayoutElements {
    private LayoutElements() {
    }

    public static void spacer(Modifier modifier, Composer composer, int changed) {
        LayoutUtils.Spacer(modifier, composer, changed);
    }

    public static Modifier clip(Modifier modifier, Shape shape) {
        return LayoutUtils.clip(modifier, shape);
    }
}
