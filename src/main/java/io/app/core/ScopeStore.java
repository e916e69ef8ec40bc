package io.app.core;

import androidx.compose.runtime.Composer;
import kotlinx.coroutines.CoroutineScope;

/** rememberCoroutineScope's holder: a scope of the composition's coroutine context. */
public final class ScopeStore {
    public static CoroutineScopeHolder rememberHolder(CoroutineScope scope, Composer composer) {
        CoroutineScopeHolder holder = new CoroutineScopeHolder(scope);
        composer.updateRememberedValue(holder);
        return holder;
    }
}
