/*
 * Draws an empty Compose Spacer whose size comes wholly from the given modifier, leaving a gap
 * between its layout siblings.
 */
package io.app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** androidx.compose.foundation.layout.Spacer. */
public final class SpacerKt {
    private SpacerKt() {
    }

    public static void spacer(Modifier modifier, Composer composer, int changed) {
        androidx.compose.foundation.layout.SpacerKt.Spacer(modifier, composer, 0);
    }
}
