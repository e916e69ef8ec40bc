/*
 * Calls SingleCategoryContent again with the stored view model whenever Compose restarts that
 * composable, so the restarted call sees the state it was first given.
 */
package io.app.core;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/** Restart of SingleCategoryScreenKt.SingleCategoryContent with the same arguments. */
public final class SingleCategoryContentCallback extends Lambda implements Function2 {
    public final SingleCategoryViewModel state;
    public final int changed;

    public SingleCategoryContentCallback(SingleCategoryViewModel state, int changed) {
        super(2);
        this.state = state;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // OR-ing 1 into the saved change mask sets its force bit so the content recomposes; the
        // mask passed to invoke is not read.
        SingleCategoryScreenKt.SingleCategoryContent(this.state, (Composer) composer, this.changed | 1);
        return Unit.INSTANCE;
    }
}
