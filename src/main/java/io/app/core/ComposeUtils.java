package io.app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SkippableUpdater;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Sets the last node property and hands back the node's SkippableUpdater for the materializer. */
public final class ComposeUtils {
    private ComposeUtils() {
    }

    public static <T, V> SkippableUpdater createNode(Composer composer, V value, Function2<? super T, ? super V, Unit> block, Composer updaterComposer) {
        ComposeInterop.set(composer, value, block);
        return ComposeInterop.skippableUpdater(updaterComposer);
    }
}
