/*
 * Turns a Modifier into the function that applies it to a layout node, by calling Compose's
 * materializerOf. The result is retyped to a generic node type N, so callers choose the updater
 * type.
 */
package io.app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** androidx.compose.ui.layout.LayoutKt.materializerOf, typed for the node facade ComposeUiNode. */
public final class LayoutKt {
    private LayoutKt() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static <N> Function3<SkippableUpdater<N>, Composer, Integer, Unit> materializerOf(Modifier modifier) {
        // The raw cast is unchecked, so N is not verified here.
        return (Function3) androidx.compose.ui.layout.LayoutKt.materializerOf(modifier);
    }
}
