package io.app.core;

import androidx.compose.ui.Modifier;

/** The size modifiers (SizeKt) under the name the premium card and its mute icon call them by. */
public final class SizeModifiers {
    private SizeModifiers() {
    }

    public static Modifier fillMaxWidth(Modifier modifier, float fraction, int mask) {
        return SizeKt.fillMaxWidth(modifier, fraction, mask);
    }

    public static Modifier height(Modifier modifier, float height) {
        return SizeKt.height(modifier, height);
    }

    public static Modifier width(Modifier modifier, float width) {
        return SizeKt.width(modifier, width);
    }

    public static Modifier size(Modifier modifier, float size) {
        return SizeKt.size(modifier, size);
    }
}
