/*
 * Shared constants: a default theme holder seeded from ThemeProvider.INSTANCE and three four-value
 * PaddingSet presets. The large preset doubles medium, and small differs from medium only in its
 * last value.
 */
package io.app.core;

public final class Paddings {
    public static final ValueHolder<Theme> defaultTheme = ValueHolders.of(ThemeProvider.INSTANCE);
    public static final PaddingSet paddingLarge = new PaddingSet(0.16F, 0.24F, 0.08F, 0.24F);
    public static final PaddingSet paddingMedium = new PaddingSet(0.08F, 0.12F, 0.04F, 0.12F);
    public static final PaddingSet paddingSmall = new PaddingSet(0.08F, 0.12F, 0.04F, 0.1F);
}
