package io.app.core;

import androidx.compose.runtime.Composer;

/** Closes a column laid out inside a box: the column's groups and node, then the box's. */
public final class GroupCloser {
    private GroupCloser() {
    }

    public static void closeColumnInBox(Composer composer) {
        ColumnCloser.closeColumn(composer);
        ColumnCloser.closeColumn(composer);
    }
}
