package io.app.core;

import androidx.compose.runtime.Composer;

/** Closes a layout's content groups, its node and its layout groups, innermost first. */
public final class ColumnCloser {
    private ColumnCloser() {
    }

    public static void closeColumn(Composer composer) {
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        composer.endNode();
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
    }
}
