package io.app.core;

import androidx.compose.runtime.CompositionLocal;

/** The theme's text styles local, as the upsell header names it. */
public final class ThemeColorLocals {
    public static final CompositionLocal<ThemeColors> LOCAL_THEME_COLORS = ThemeColors.Local;

    private ThemeColorLocals() {
    }
}
