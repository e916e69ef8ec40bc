/*
 * Launches a coroutine in the scope, with defaults chosen by mask: bit 0 or a null context gives
 * EmptyCoroutineContext, bit 1 gives CoroutineStart.DEFAULT, otherwise start is an enum ordinal.
 */
package io.app.core;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/** CoroutineScope.launch with its default-mask form (mask bit 0: default context, bit 1: default start). */
public final class CoroutineBuilders {
    private CoroutineBuilders() {
    }

    public static Job launch(CoroutineScope scope, CoroutineContext context, int start, Function2 block, int mask, Object marker) {
        // For example, mask 0 with start 1 picks values()[1], which is LAZY; a start outside the
        // enum throws.
        return BuildersKt.launch(scope, (mask & 1) != 0 || context == null ? EmptyCoroutineContext.INSTANCE : context,
                (mask & 2) != 0 ? CoroutineStart.DEFAULT : CoroutineStart.values()[start], block);
    }
}
