/*
 * Gives several names to the same last-setter step. Every method passes its four arguments
 * unchanged to NodeUpdaters.finishUpdate. That call sets the value, turns reusing back on for the
 * composer and returns the updater built from updaterComposer, so changing that one step changes
 * all four names here.
 */
package io.app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SkippableUpdater;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The last setter of a layout node (its view configuration), then the updater its materializer takes: NodeUpdaters.finishUpdate. */
public final class NodeUpdates {
    private NodeUpdates() {
    }

    public static <T, V> SkippableUpdater setViewConfiguration(Composer composer, V value, Function2<? super T, ? super V, Unit> block, Composer updaterComposer) {
        return NodeUpdaters.finishUpdate(composer, value, block, updaterComposer);
    }

    public static <T, V> SkippableUpdater finishUpdate(Composer composer, V value, Function2<? super T, ? super V, Unit> block, Composer updaterComposer) {
        return NodeUpdaters.finishUpdate(composer, value, block, updaterComposer);
    }

    public static <T, V> SkippableUpdater finishNode(Composer composer, V value, Function2<? super T, ? super V, Unit> block, Composer updaterComposer) {
        return NodeUpdaters.finishUpdate(composer, value, block, updaterComposer);
    }

    public static <T, V> SkippableUpdater applyViewConfiguration(Composer composer, V value, Function2<? super T, ? super V, Unit> block, Composer updaterComposer) {
        return NodeUpdaters.finishUpdate(composer, value, block, updaterComposer);
    }
}
