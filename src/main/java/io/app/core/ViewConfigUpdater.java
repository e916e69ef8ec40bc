package io.app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SkippableUpdater;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** A layout node's last setter and its materializer's updater, as the premium card names it: NodeUpdaters.finishUpdate. */
public final class ViewConfigUpdater {
    private ViewConfigUpdater() {
    }

    public static <T, V> SkippableUpdater apply(Composer composer, V value, Function2<? super T, ? super V, Unit> block, Composer updaterComposer) {
        return NodeUpdaters.finishUpdate(composer, value, block, updaterComposer);
    }
}
