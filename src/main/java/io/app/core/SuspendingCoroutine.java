package io.app.core;


import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
/**
 * 协程结构
 */
public final class SuspendingCoroutine extends AbstractCoroutine {
    public final Continuation<Unit> deferred;

    public SuspendingCoroutine(CoroutineContext context,
                               Function2<? super CoroutineScope, ? super Continuation<? super Unit>, ? extends Object> block) {
        super(context, false);
        // This object is passed as both the receiver and the completion of block.
        this.deferred = IntrinsicsKt.createCoroutine(block, this, this);
    }

    @Override
    public void onCancelling() {
        CoroutineUtils.resumeCancellably(deferred, this);
    }
}
