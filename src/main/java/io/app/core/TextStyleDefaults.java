/*
 * Holds the light font weight as Body, fixed when the class loads; Companion is an empty holder
 * with no state.
 */
package io.app.core;

import androidx.compose.ui.text.font.FontWeight;

/** The paywall note's font weight. */
public final class TextStyleDefaults {
    public static final Companion Companion = new Companion();
    public static final FontWeight Body = FontWeight.Companion.getLight();

    private TextStyleDefaults() {
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
