package io.app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** The circular progress indicator, as the paywall names it. */
public final class ProgressIndicator {
    private ProgressIndicator() {
    }

    public static void circular(Modifier modifier, long color, float strokeWidth, Composer composer, int changed, int defaults) {
        ProgressIndicatorKt.CircularProgressIndicator(modifier, color, strokeWidth, composer, changed, defaults);
    }
}
