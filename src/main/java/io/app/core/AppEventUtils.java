package io.app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/**
 * The AppEventUtils member the built files call (the first commit's AppEventUtils.kt, R8-merged helpers of
 * several libraries, stays out of the build: see the README).
 */
public final class AppEventUtils {
    private AppEventUtils() {
    }

    /** Compose's Spacer, as the profile header and the download sheet call it. */
    public static void layoutBox(Modifier modifier, Composer composer, int changed) {
        LayoutUtils.Spacer(modifier, composer, changed);
    }
}
