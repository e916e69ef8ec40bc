package io.app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SkippableUpdater;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The last setter of a layout node: sets the value, then gives the updater its materializer takes. */
public final class NodeUpdaters {
    private NodeUpdaters() {
    }

    public static <T, V> SkippableUpdater finishUpdate(Composer composer, V value, Function2<? super T, ? super V, Unit> block, Composer updaterComposer) {
        ComposeInterop.set(composer, value, block);
        return ComposeInterop.skippableUpdater(updaterComposer);
    }
}
