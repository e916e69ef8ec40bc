package io.app.core;

import androidx.compose.ui.Modifier;

/** A vertical gap's modifier: height in dp. */
public final class Spacers {
    private Spacers() {
    }

    public static Modifier verticalGap(Modifier modifier, float height) {
        return ComposeInterop.height(modifier, height);
    }
}
