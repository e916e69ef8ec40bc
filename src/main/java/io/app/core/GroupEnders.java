package io.app.core;

import androidx.compose.runtime.Composer;

/** Ends a layout (Box, Row or Column): its two content groups, its node and its two layout groups. */
public final class GroupEnders {
    private GroupEnders() {
    }

    public static void endLayout(Composer composer) {
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        composer.endNode();
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
    }
}
