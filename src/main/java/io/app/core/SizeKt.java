package io.app.core;

import androidx.compose.ui.Modifier;

/** fillMaxWidth / fillMaxHeight of androidx.compose.foundation.layout.SizeKt with their default-mask form. */
public final class SizeKt {
    private SizeKt() {
    }

    public static Modifier fillMaxWidth(Modifier modifier, float fraction, int mask) {
        return androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier, (mask & 1) != 0 ? 1f : fraction);
    }

    public static Modifier fillMaxHeight(Modifier modifier, float fraction, int mask) {
        return androidx.compose.foundation.layout.SizeKt.fillMaxHeight(modifier, (mask & 1) != 0 ? 1f : fraction);
    }
}
