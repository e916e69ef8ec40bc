/*
 * Presents a CoroutineContext as a CoroutineScope that can also be closed. Any Closeable owner, or
 * try-with-resources, then cancels the context's Job on close.
 */
package io.app.core;


import kotlinx.coroutines.JobKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import java.io.Closeable;

public final class CoroutineScopeCloser implements Closeable, CoroutineScope {
    public final CoroutineContext coroutineContext;

    @Override
    public void close() {
        // Cancels with no cause; if the context holds no Job, this call does nothing.
        JobKt.cancel(coroutineContext, (java.util.concurrent.CancellationException) null);
    }

    public CoroutineScopeCloser(CoroutineContext context) {
        // A null context fails here, at construction, rather than at first use.
        Intrinsics.checkNotNullParameter(context, "context");
        coroutineContext = context;
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return coroutineContext;
    }
}
