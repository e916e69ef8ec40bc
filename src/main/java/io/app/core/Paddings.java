package io.app.core;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.material.ripple.RippleTheme;
import androidx.compose.material.ripple.RippleAlpha;

public final class Paddings {
    public static final ProvidableCompositionLocal<RippleTheme> defaultTheme = CompositionLocalKt.staticCompositionLocalOf(ThemeProvider.INSTANCE);
    /**
     * Medium halves every large value, e.g. 0.16 to 0.08 and 0.24 to 0.12.
     */
    public static final RippleAlpha paddingLarge = new RippleAlpha(0.16F, 0.24F, 0.08F, 0.24F);
    public static final RippleAlpha paddingMedium = new RippleAlpha(0.08F, 0.12F, 0.04F, 0.12F);
    /**
     * Differs from medium only in the last value, 0.1 instead of 0.12.
     */
    public static final RippleAlpha paddingSmall = new RippleAlpha(0.08F, 0.12F, 0.04F, 0.1F);
}
