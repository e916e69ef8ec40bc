package io.app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SkippableUpdater;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Sets a layout node's last property and hands back its SkippableUpdater for the materializer. */
public final class ComposeNodes {
    private ComposeNodes() {
    }

    public static <T, V> SkippableUpdater applyLast(Composer composer, V value, Function2<? super T, ? super V, Unit> block, Composer updaterComposer) {
        return ComposeUtils.createNode(composer, value, block, updaterComposer);
    }
}
