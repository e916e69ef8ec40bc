/*
 * Coroutine-backed deferred result whose collect waits for the single result through the base
 * class's awaitResult.
 */
package io.app.core;

public class ReplayingFlow<T> extends CoroutineBase<T> implements DeferredResult<T> {

    public ReplayingFlow(ScopeContext scopeContext, boolean active) {
        super(scopeContext, true, active);
    }

    @Override
    public Object collect(CoroutineContinuation<? super T> continuation) {
        return super.awaitResult((CoroutineContinuation) continuation);
    }

}
