/*
 * Gives Java callers a static entry to Compose's rememberLauncherForActivityResult, passing the
 * contract, result callback, composer and change mask straight through.
 */
package io.app.core;

import androidx.activity.compose.ActivityResultRegistryKt;
import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function1;

/** rememberLauncherForActivityResult of androidx.activity.compose. */
public final class ActivityResultLaunchers {
    private ActivityResultLaunchers() {
    }

    /**
     * Must be called during composition with the current composer, because the library remembers
     * the launcher across recompositions.
     */
    public static <I, O> ManagedActivityResultLauncher<I, O> rememberLauncherForActivityResult(ActivityResultContract<I, O> contract,
            Function1<O, kotlin.Unit> onResult, Composer composer, int changed) {
        return ActivityResultRegistryKt.rememberLauncherForActivityResult(contract, onResult, composer, changed);
    }
}
