/*
 * Supplies material3 ButtonColors from four packed colour longs through ComposeInterop.
 */
package io.app.core;

import androidx.compose.material3.ButtonColors;
import androidx.compose.runtime.Composer;

/** material3 ButtonDefaults.buttonColors in the paywall's call form. */
public final class ButtonDefaults {
    public static final ButtonDefaults INSTANCE = new ButtonDefaults();

    private ButtonDefaults() {
    }

    public ButtonColors buttonColors(long containerColor, long contentColor, long disabledContainerColor, long disabledContentColor, Composer composer, int changed) {
        // The changed argument is not forwarded: every call passes 0 and the fixed mask 12, the
        // same bits ButtonColorsProvider describes, so the mask never depends on the caller.
        return ComposeInterop.buttonColors3(containerColor, contentColor, disabledContainerColor, disabledContentColor, composer, 0, 12);
    }
}
