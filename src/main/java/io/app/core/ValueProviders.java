package io.app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function2;

/** Sets a node's last value and hands its updater to the modifier materializer. */
public final class ValueProviders {
    public static SkippableUpdater<ComposeUiNode> provide(Composer composer, Object value, Function2 block, Composer updater) {
        return NodeUpdaters.finishUpdate(composer, value, block, updater);
    }
}
