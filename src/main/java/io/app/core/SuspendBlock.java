package io.app.core;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Base of the decompiled suspend lambdas (kotlin SuspendLambda): they build their next run in
 * create(Object, ContinuationHandle) and run it in invokeSuspend.
 */
public abstract class SuspendBlock extends ContinuationImpl implements ContinuationHandle<Unit> {
    public final int arity;

    @SuppressWarnings("unchecked")
    public SuspendBlock(int arity, ContinuationHandle<Object> completion) {
        super((Continuation<Object>) (Object) completion);
        this.arity = arity;
    }

    public abstract ContinuationHandle<Unit> create(Object value, ContinuationHandle<?> completion);

    @Override
    @SuppressWarnings("unchecked")
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Object) create(value, ContinuationHandle.of(completion));
    }
}
