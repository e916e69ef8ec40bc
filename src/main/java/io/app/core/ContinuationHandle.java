package io.app.core;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

/**
 * A continuation (kotlin Continuation) as the decompiled suspend lambdas type it: each handle is
 * also a Continuation (a SuspendBlock, or a continuation passed in through of()).
 */
public interface ContinuationHandle<T> {
    /** The continuation itself when it is a handle already, else a handle that passes everything on to it. */
    @SuppressWarnings("unchecked")
    static <T> ContinuationHandle<T> of(Continuation<?> continuation) {
        if (continuation == null || continuation instanceof ContinuationHandle) {
            return (ContinuationHandle<T>) continuation;
        }
        return (ContinuationHandle<T>) new Passing((Continuation<Object>) continuation);
    }

    final class Passing implements ContinuationHandle<Object>, Continuation<Object> {
        private final Continuation<Object> continuation;

        Passing(Continuation<Object> continuation) {
            this.continuation = continuation;
        }

        @Override
        public CoroutineContext getContext() {
            return continuation.getContext();
        }

        @Override
        public void resumeWith(Object result) {
            continuation.resumeWith(result);
        }
    }
}
