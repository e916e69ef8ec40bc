package io.app.core;

import android.content.Context;
import android.os.Build;
import androidx.compose.foundation.DarkThemeKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.DynamicTonalPaletteKt;
import androidx.compose.material3.MaterialThemeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The app's Material 3 theme around a piece of content (TemplateViewKt runs a card's overlay in
 * it): dark or light colour scheme, or the wallpaper-based dynamic one on Android 12+.
 * Defaults: bit 1 = darkTheme follows the system, bit 2 = dynamicColor on.
 */
public final class VisibilityContainer {
    private static ColorScheme dark;
    private static ColorScheme light;

    private VisibilityContainer() {
    }

    public static final void show(boolean darkTheme, boolean dynamicColor,
            Function2<? super Composer, ? super Integer, Unit> content, Composer composer, int changed, int defaults) {
        composer.startReplaceableGroup(-1960215042);
        boolean isDark = (defaults & 1) != 0 ? DarkThemeKt.isSystemInDarkTheme(composer, 0) : darkTheme;
        boolean isDynamic = (defaults & 2) != 0 || dynamicColor;
        ColorScheme scheme;
        if (isDynamic && Build.VERSION.SDK_INT >= 31) {
            Context context = composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            scheme = isDark ? DynamicTonalPaletteKt.dynamicDarkColorScheme(context) : DynamicTonalPaletteKt.dynamicLightColorScheme(context);
        } else {
            scheme = isDark ? darkScheme() : lightScheme();
        }
        // Shapes and typography keep the Material defaults (mask 6); content is passed on as is.
        MaterialThemeKt.MaterialTheme(scheme, null, null, content, composer, (changed << 3) & 0x1C00, 6);
        composer.endReplaceableGroup();
    }

    /** darkColorScheme() with every colour at its default (mangled JVM name, 29 colours). */
    private static ColorScheme darkScheme() {
        if (dark == null) {
            dark = (ColorScheme) ComposeInterop.call("androidx.compose.material3.ColorSchemeKt", "darkColorScheme-G1PFc-w$default", defaultColors());
        }
        return dark;
    }

    /** lightColorScheme() with every colour at its default. */
    private static ColorScheme lightScheme() {
        if (light == null) {
            light = (ColorScheme) ComposeInterop.call("androidx.compose.material3.ColorSchemeKt", "lightColorScheme-G1PFc-w$default", defaultColors());
        }
        return light;
    }

    private static Object[] defaultColors() {
        Object[] args = new Object[31];
        for (int i = 0; i < 29; i++) {
            args[i] = 0L;
        }
        args[29] = 0x1FFFFFFF;
        args[30] = null;
        return args;
    }
}
