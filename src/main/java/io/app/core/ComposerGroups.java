package io.app.core;

import androidx.compose.runtime.Composer;

/** Closes a Box (or the premium card's Row and Column: endNodeGroups): its content groups, its node, then its two outer groups. */
public final class ComposerGroups {
    public static void endBox(Composer composer) {
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        composer.endNode();
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
    }

    public static void endNodeGroups(Composer composer) {
        endBox(composer);
    }
}
