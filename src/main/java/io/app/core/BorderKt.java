/*
 * Static Java entry point for a Compose border modifier; it forwards the width, packed colour and
 * shape unchanged to ComposeInterop.
 */
package io.app.core;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

/** androidx.compose.foundation.BorderKt.border (width in dp, packed colour). */
public final class BorderKt {
    private BorderKt() {
    }

    public static Modifier border(Modifier modifier, float width, long color, Shape shape) {
        return ComposeInterop.border(modifier, width, color, shape);
    }
}
