package io.app.core;

import androidx.compose.runtime.Composer;

/** Closes a Box: its content groups, its node, then its two outer groups. */
public final class ComposerGroups {
    public static void endBox(Composer composer) {
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        composer.endNode();
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
    }
}
