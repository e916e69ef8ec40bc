package io.app.core;

import androidx.compose.runtime.Composer;

/** Ends a Column: its two content groups, its node and its two layout groups. */
public final class ComposerExt {
    private ComposerExt() {
    }

    public static void closeColumn(Composer composer) {
        GroupEnders.endLayout(composer);
    }
}
