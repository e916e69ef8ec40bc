/*
 * Holds the same three androidx composition locals as ComposeLocals, but typed as
 * ProvidableCompositionLocal so callers can also provide new values for them; each is read once
 * when the class loads.
 */
package io.app.core;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.platform.ViewConfiguration;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

/** The composition locals a layout node reads (androidx.compose.ui.platform.CompositionLocalsKt), as fields. */
public final class CompositionLocalsKt {
    /**
     * The androidx class is fully qualified here because this class shares its simple name.
     */
    public static final ProvidableCompositionLocal<Density> LocalDensity = androidx.compose.ui.platform.CompositionLocalsKt.getLocalDensity();
    public static final ProvidableCompositionLocal<LayoutDirection> LocalLayoutDirection = androidx.compose.ui.platform.CompositionLocalsKt.getLocalLayoutDirection();
    public static final ProvidableCompositionLocal<ViewConfiguration> LocalViewConfiguration = androidx.compose.ui.platform.CompositionLocalsKt.getLocalViewConfiguration();

    private CompositionLocalsKt() {
    }
}
