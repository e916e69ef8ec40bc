package io.app.core;


import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
public class ReplayingFlow<T> extends CoroutineBase<T> implements DeferredResult<T> {

    public ReplayingFlow(CoroutineContext scopeContext, boolean active) {
        super(scopeContext, true, active);
    }

    @Override
    public Object collect(Continuation<? super T> continuation) {
        // Collecting waits for this coroutine's single result instead of a stream of values.
        return super.awaitResult((Continuation) continuation);
    }

}
