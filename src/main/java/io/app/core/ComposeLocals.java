/*
 * Holds the density, layout direction and view configuration composition locals as static fields,
 * each read once from the androidx getters when the class loads.
 */
package io.app.core;

import androidx.compose.runtime.CompositionLocal;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.ViewConfiguration;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

/** The composition locals a layout node reads (androidx.compose.ui.platform.CompositionLocalsKt). */
public final class ComposeLocals {
    /**
     * Typed as the read-only CompositionLocal, so holders of these fields can read the value but
     * cannot provide one.
     */
    public static final CompositionLocal<Density> LocalDensity = CompositionLocalsKt.getLocalDensity();
    public static final CompositionLocal<LayoutDirection> LocalLayoutDirection = CompositionLocalsKt.getLocalLayoutDirection();
    public static final CompositionLocal<ViewConfiguration> LocalViewConfiguration = CompositionLocalsKt.getLocalViewConfiguration();

    private ComposeLocals() {
    }
}
