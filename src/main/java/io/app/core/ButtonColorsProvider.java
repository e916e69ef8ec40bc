/*
 * Supplies material (not material3) ButtonColors from four packed colour longs, passing the
 * caller's defaults mask on to ComposeInterop with a changed value of 0.
 */
package io.app.core;

import androidx.compose.material.ButtonColors;
import androidx.compose.runtime.Composer;

/** The button colours of material ButtonDefaults (mask bits 2 and 3: default disabled colours). */
public final class ButtonColorsProvider {
    public static final ButtonColorsProvider INSTANCE = new ButtonColorsProvider();

    private ButtonColorsProvider() {
    }

    public ButtonColors buttonColors(long backgroundColor, long contentColor, long disabledBackgroundColor, long disabledContentColor,
            Composer composer, int defaults) {
        return ComposeInterop.buttonColors(backgroundColor, contentColor, disabledBackgroundColor, disabledContentColor, composer, 0, defaults);
    }
}
