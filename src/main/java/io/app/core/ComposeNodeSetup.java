/*
 * Applies four properties to the current layout node in order: measure policy, density and layout
 * direction through ComposeInterop.set, then view configuration through ComposeUtils.createNode,
 * whose SkippableUpdater is returned.
 */
package io.app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SkippableUpdater;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Sets a layout node's measure policy, density, layout direction and view configuration; returns its SkippableUpdater. */
public final class ComposeNodeSetup {
    private ComposeNodeSetup() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static SkippableUpdater applyAll(Composer composer, Composer c1, Object policy, Function2 setPolicy, Composer c2, Object density, Function2 setDensity,
            Composer c3, Object direction, Function2 setDirection, Composer c4, Object viewConfiguration, Function2 setViewConfiguration, Composer updaterComposer) {
        ComposeInterop.set(composer, policy, setPolicy);
        ComposeInterop.set(composer, density, setDensity);
        ComposeInterop.set(composer, direction, setDirection);
        // This call comes last because it both sets the view configuration and returns the
        // updater, so all four properties are applied before the updater is handed back.
        return ComposeUtils.createNode(composer, viewConfiguration, setViewConfiguration, updaterComposer);
    }
}
