/*
 * Accepts the node-setup call form that puts a node companion before each composer. It drops n0 to
 * n3 and passes the composers, each local with its setter, and the updater to NodeSetup.apply in
 * the same order.
 */
package io.app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SkippableUpdater;
import kotlin.jvm.functions.Function2;

/** NodeSetup in the form that also passes ComposeUiNode's companion with each setter. */
@SuppressWarnings({"rawtypes"})
public final class CompanionNodeSetup {
    private CompanionNodeSetup() {
    }

    public static SkippableUpdater apply(Composer c0, Object n0, Composer c1, Object policy, Function2 setPolicy, Object n1, Composer c2, Object density,
            Function2 setDensity, Object n2, Composer c3, Object direction, Function2 setDirection, Object n3, Composer c4, Object configuration,
            Function2 setConfiguration, Composer updater) {
        return NodeSetup.apply(c0, c1, policy, setPolicy, c2, density, setDensity, c3, direction, setDirection, c4, configuration, setConfiguration, updater);
    }
}
