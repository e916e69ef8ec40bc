/*
 * Runs a new layout node's four setters in a fixed order (policy, density, direction, then
 * configuration) and returns the updater for its materializer.
 */
package io.app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SkippableUpdater;
import kotlin.jvm.functions.Function2;

/** Sets a new layout node's measure policy, density, layout direction and view configuration; gives its updater. */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class NodeSetup {
    private NodeSetup() {
    }

    public static SkippableUpdater apply(Composer c0, Composer c1, Object policy, Function2 setPolicy, Composer c2, Object density, Function2 setDensity,
            Composer c3, Object direction, Function2 setDirection, Composer c4, Object configuration, Function2 setConfiguration, Composer updater) {
        ComposeInterop.set(c1, policy, setPolicy);
        ComposeInterop.set(c2, density, setDensity);
        ComposeInterop.set(c3, direction, setDirection);
        // This call comes last because finishUpdate also turns reusing back on, which must follow
        // all of the node's setters.
        return NodeUpdaters.finishUpdate(c4, configuration, setConfiguration, updater);
    }
}
