package io.app.core;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** A 16 dp high gap between the items of a column. */
public final class LayoutSpacers {
    private LayoutSpacers() {
    }

    public static void addSpacer(Composer composer) {
        SpacerKt.Spacer(ComposeInterop.height(Modifier.Companion, 16), composer, 0);
    }
}
