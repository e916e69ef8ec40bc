package io.app.core;

import androidx.compose.runtime.CompositionLocal;

/** The theme locals the purchase screen reads. */
public final class ThemeLocals {
    /** The app theme's colours (its background is the screen's). */
    public static final CompositionLocal<AppColors> LocalContentColor = AppLocals.Colors;

    /** The paywall's text styles. */
    public static final CompositionLocal<ThemeColors> LocalThemeColors = ThemeColors.Local;

    /** The same colours, as the premium card (PremiumContent) reads them. */
    public static final CompositionLocal<AppColors> LOCAL_COLORS = AppLocals.Colors;

    private ThemeLocals() {
    }
}
