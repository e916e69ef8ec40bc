/*
 * Forwards the material circular progress indicator to ComposeInterop, passing the modifier,
 * packed colour, stroke width, composer and both masks through unchanged.
 */
package io.app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** The circular progress indicator (material). */
public final class ProgressIndicatorKt {
    private ProgressIndicatorKt() {
    }

    public static void CircularProgressIndicator(Modifier modifier, long color, float strokeWidth, Composer composer, int changed, int defaults) {
        ComposeInterop.CircularProgressIndicator(modifier, color, strokeWidth, composer, changed, defaults);
    }
}
