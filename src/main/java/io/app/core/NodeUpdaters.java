package io.app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SkippableUpdater;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The last setter of a layout node (Compose's inlined tail of a node's update): sets the value, turns
 * reusing back on (the node's setters ran after disableReusing), then gives the updater its
 * materializer takes. Every other name of this tail forwards here.
 */
public final class NodeUpdaters {
    private NodeUpdaters() {
    }

    public static <T, V> SkippableUpdater finishUpdate(Composer composer, V value, Function2<? super T, ? super V, Unit> block, Composer updaterComposer) {
        ComposeInterop.set(composer, value, block);
        composer.enableReusing();
        return ComposeInterop.skippableUpdater(updaterComposer);
    }

    public static <T, V> SkippableUpdater finish(Composer composer, V value, Function2<? super T, ? super V, Unit> block, Composer updaterComposer) {
        return finishUpdate(composer, value, block, updaterComposer);
    }
}
