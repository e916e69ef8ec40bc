package io.app.core;

import androidx.compose.runtime.CompositionLocal;
import androidx.compose.ui.platform.ViewConfiguration;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

/** The composition locals a layout node reads, under the paywall's names. */
public final class Composables {
    public static final CompositionLocal<Density> LocalConfig = ComposeLocals.LocalDensity;
    public static final CompositionLocal<LayoutDirection> LocalArrangement = ComposeLocals.LocalLayoutDirection;
    public static final CompositionLocal<ViewConfiguration> LocalConfigE = ComposeLocals.LocalViewConfiguration;

    private Composables() {
    }
}
