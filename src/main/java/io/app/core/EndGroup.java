package io.app.core;

import androidx.compose.runtime.Composer;

/** Ends the current Box: its two content groups, its node and its two layout groups. */
public final class EndGroup {
    private EndGroup() {
    }

    public static void endCurrent(Composer composer) {
        GroupEnders.endLayout(composer);
    }
}
