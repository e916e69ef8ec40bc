/*
 * Applies four node properties in a fixed order. Measure policy, density and layout direction go
 * through ComposeInterop.set, each with its own composer. View configuration goes last through
 * NodeUpdaters.finishUpdate, and the SkippableUpdater it returns is the result.
 */
package io.app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function2;

/** Sets a new layout node's measure policy, density, layout direction and view configuration. */
public final class RenderHandleHelpers {
    /**
     * Each setter is paired with the composer passed just before its value, and updater reaches
     * only the final step.
     */
    public static SkippableUpdater<ComposeUiNode> provideAll(Composer updater, Composer c1, Object measurePolicy, Function2 setMeasurePolicy,
            Composer c2, Object density, Function2 setDensity, Composer c3, Object layoutDirection, Function2 setLayoutDirection,
            Composer c4, Object viewConfiguration, Function2 setViewConfiguration, Composer c5) {
        ComposeInterop.set(c1, measurePolicy, setMeasurePolicy);
        ComposeInterop.set(c2, density, setDensity);
        ComposeInterop.set(c3, layoutDirection, setLayoutDirection);
        return NodeUpdaters.finishUpdate(c4, viewConfiguration, setViewConfiguration, updater);
    }
}
