/*
 * Creates the block's continuation at construction, with this coroutine as receiver and
 * completion, and resumes it cancellably once cancelling begins.
 */
package io.app.core;

/**
 * 协程结构
 */
public final class SuspendingCoroutine extends AbstractCoroutine {
    public final Continuation<UnitResult> deferred;

    public SuspendingCoroutine(ScopeContext context,
                               Function2<? super CoroutineScopeReceiver, ? super Continuation<? super UnitResult>, ? extends Object> block) {
        super(context, false);
        this.deferred = IntrinsicsKt.createCoroutine(block, this, this);
    }

    @Override
    public void onCancelling() {
        CoroutineUtils.resumeCancellably(deferred, this);
    }
}
