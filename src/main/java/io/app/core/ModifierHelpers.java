/*
 * Wraps the SizeKt and ComposeInterop size modifiers in a form that takes a default-argument mask.
 */
package io.app.core;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;

/** Size modifiers (SizeKt) in the forms the decompiled screens call them. */
public final class ModifierHelpers {
    public static Modifier fillMaxSize(Modifier modifier, float fraction, int mask) {
        // Bit 0 of mask marks fraction as not given, so the full size 1.0 is used. Fraction 0.5
        // with mask 1 gives 1.0; with mask 0 it gives 0.5.
        return SizeKt.fillMaxSize(modifier, (mask & 1) != 0 ? 1.0f : fraction);
    }

    public static Modifier fillMaxWidth(Modifier modifier, float fraction, int mask) {
        return SizeKt.fillMaxWidth(modifier, (mask & 1) != 0 ? 1.0f : fraction);
    }

    public static Modifier height(Modifier modifier, float height) {
        return ComposeInterop.height(modifier, height);
    }
}
