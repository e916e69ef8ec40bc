package io.app.core;

import androidx.compose.runtime.Composer;

/** Starts the replaceable groups of the given keys, in order. */
public final class GroupStarters {
    private GroupStarters() {
    }

    public static void startReplaceableGroups(Composer composer, int... keys) {
        for (int key : keys) {
            composer.startReplaceableGroup(key);
        }
    }
}
