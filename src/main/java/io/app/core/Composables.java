package io.app.core;

import androidx.compose.runtime.CompositionLocal;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.platform.ViewConfiguration;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import kotlin.jvm.functions.Function3;

/** The materializer that applies a layout node's modifier (LayoutKt.modifierMaterializerOf), and the composition locals a layout node reads, under the paywall's names. */
public final class Composables {
    public static final CompositionLocal<Density> LocalConfig = ComposeLocals.LocalDensity;
    public static final CompositionLocal<LayoutDirection> LocalArrangement = ComposeLocals.LocalLayoutDirection;
    public static final CompositionLocal<ViewConfiguration> LocalConfigE = ComposeLocals.LocalViewConfiguration;

    private Composables() {
    }

    public static Function3 create(Modifier modifier) {
        return LayoutKt.modifierMaterializerOf(modifier);
    }
}
