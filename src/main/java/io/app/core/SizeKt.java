/*
 * Forwards fill modifiers to Compose foundation, turning their default-mask calling form into
 * plain calls. Bit 1 of mask means the fraction was left out, and it becomes 1, full size. height,
 * size and width take dp values and defer to ComposeInterop.
 */
package io.app.core;

import androidx.compose.ui.Modifier;

/** fillMaxWidth / fillMaxHeight of androidx.compose.foundation.layout.SizeKt with their default-mask form. */
public final class SizeKt {
    private SizeKt() {
    }

    public static Modifier fillMaxWidth(Modifier modifier, float fraction, int mask) {
        // For example, fillMaxWidth(m, 0.5f, 1) fills the whole width because the set bit
        // overrides 0.5, while mask 0 fills half.
        return androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier, (mask & 1) != 0 ? 1f : fraction);
    }

    public static Modifier fillMaxHeight(Modifier modifier, float fraction, int mask) {
        return androidx.compose.foundation.layout.SizeKt.fillMaxHeight(modifier, (mask & 1) != 0 ? 1f : fraction);
    }

    public static Modifier fillMaxSize(Modifier modifier, float fraction, int mask) {
        return androidx.compose.foundation.layout.SizeKt.fillMaxSize(modifier, (mask & 1) != 0 ? 1f : fraction);
    }

    /** Modifier.height(height.dp). */
    public static Modifier height(Modifier modifier, float height) {
        // The value is in dp; ComposeInterop builds the modifier from it.
        return ComposeInterop.height(modifier, height);
    }

    /** Modifier.heightIn(min.dp, max.dp); NaN is no bound. */
    public static Modifier heightIn(Modifier modifier, float min, float max) {
        return ComposeInterop.heightIn(modifier, min, max);
    }

    public static Modifier size(Modifier modifier, float size) {
        return ComposeInterop.size(modifier, size);
    }

    public static Modifier width(Modifier modifier, float width) {
        return ComposeInterop.width(modifier, width);
    }
}
