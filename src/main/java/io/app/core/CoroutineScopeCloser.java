package io.app.core;

import java.io.Closeable;

/**
 * Lets a coroutine scope be used as a Closeable: close() cancels its whole context.
 */
public final class CoroutineScopeCloser implements Closeable, CoroutineScopeReceiver {
    public final ScopeContext coroutineContext;

    @Override
    public void close() {
        ResultUtils2.cancel$default(coroutineContext, null, 1, null);
    }

    public CoroutineScopeCloser(ScopeContext context) {
        Intrinsics.checkNotNullParameter(context, "context");
        coroutineContext = context;
    }

    @Override
    public ScopeContext getCoroutineContext() {
        return coroutineContext;
    }
}
