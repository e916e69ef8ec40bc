package io.app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SkippableUpdater;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** A layout node's last setter and its materializer's updater, as the home tab and the retry message name it: NodeUpdaters.finishUpdate. */
public final class UpdaterHelper {
    private UpdaterHelper() {
    }

    public static <T, V> SkippableUpdater setAndEnableReusing(Composer composer, V value, Function2<? super T, ? super V, Unit> block, Composer updaterComposer) {
        return NodeUpdaters.finishUpdate(composer, value, block, updaterComposer);
    }

    public static <T, V> SkippableUpdater setAndWrap(Composer composer, V value, Function2<? super T, ? super V, Unit> block, Composer updaterComposer) {
        return NodeUpdaters.finishUpdate(composer, value, block, updaterComposer);
    }
}
