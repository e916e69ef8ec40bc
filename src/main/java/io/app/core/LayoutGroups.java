package io.app.core;

import androidx.compose.runtime.Composer;

/** Closes a Row or Column of the profile header: its content groups, its node, its two outer groups. */
public final class LayoutGroups {
    private LayoutGroups() {
    }

    public static void close(Composer composer) {
        ComposerGroups.endBox(composer);
    }
}
