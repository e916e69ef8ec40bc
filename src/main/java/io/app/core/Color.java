package io.app.core;

/** A packed colour (androidx.compose.ui.graphics.Color's value) and its copy with another alpha, as ProfileTabKt reads them. */
public final class Color {
    public final long value;

    public Color(long value) {
        this.value = value;
    }

    public static long copy$default(long color, float alpha, float red, float green, float blue, int mask) {
        return ComposeInterop.copy$default(color, alpha, red, green, blue, mask, null);
    }
}
