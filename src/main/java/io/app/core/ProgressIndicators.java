/*
 * Static forwarders for the download sheet's material progress indicators. The circular one goes
 * through ComposeInterop's own wrapper. The linear one goes through ComposeInterop.call with a
 * class name and a function name. Both pass the composer and masks on as given.
 */
package io.app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** The download sheet's progress indicators (material's): a spinning circle, a bar at a progress. */
public final class ProgressIndicators {
    private ProgressIndicators() {
    }

    public static void CircularProgressIndicator(Modifier modifier, long color, float strokeWidth, Composer composer, int changed, int defaults) {
        ComposeInterop.CircularProgressIndicator(modifier, color, strokeWidth, composer, changed, defaults);
    }

    /**
     * progress is the filled fraction, read by material's linear indicator on a 0 to 1 scale.
     */
    public static void LinearProgressIndicator(float progress, Modifier modifier, long color, long backgroundColor, Composer composer, int changed, int defaults) {
        // The function name must match the material library's entry exactly, suffix included, for
        // the call to reach it.
        ComposeInterop.call("androidx.compose.material.ProgressIndicatorKt", "LinearProgressIndicator-eaDK9VM", progress, modifier, color, backgroundColor,
                composer, changed, defaults);
    }
}
