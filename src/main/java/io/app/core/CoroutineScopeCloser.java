package io.app.core;


import kotlin.ResultKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import java.io.Closeable;

/**
 * Lets a coroutine scope be used as a Closeable: close() cancels its whole context.
 */
public final class CoroutineScopeCloser implements Closeable, CoroutineScope {
    public final CoroutineContext coroutineContext;

    @Override
    public void close() {
        ResultKt.cancel$default(coroutineContext, null, 1, null);
    }

    public CoroutineScopeCloser(CoroutineContext context) {
        Intrinsics.checkNotNullParameter(context, "context");
        coroutineContext = context;
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return coroutineContext;
    }
}
