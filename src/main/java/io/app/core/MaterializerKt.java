/*
 * Exposes materializerOf under this class's name. The single method forwards the modifier to
 * LayoutKt.materializerOf and returns its updater-taking function unchanged.
 */
package io.app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** androidx.compose.ui.layout.LayoutKt.materializerOf under the purchase screen's name. */
public final class MaterializerKt {
    private MaterializerKt() {
    }

    public static <N> Function3<SkippableUpdater<N>, Composer, Integer, Unit> materializerOf(Modifier modifier) {
        return LayoutKt.materializerOf(modifier);
    }
}
