package io.app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SkippableUpdater;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Sets a layout node's view configuration and hands back its SkippableUpdater, as the upsell header names it. */
public final class Queries {
    private Queries() {
    }

    public static <T, V> SkippableUpdater rememberQuery(Composer composer, V value, Function2<? super T, ? super V, Unit> block, Composer updaterComposer) {
        return ComposeUtils.createNode(composer, value, block, updaterComposer);
    }
}
