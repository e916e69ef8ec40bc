/*
 * Kotlin suspend lambda of one argument that does no work. Resuming it only rethrows a failed
 * result, and both entry points complete with null.
 */
package io.app.core;


import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
@DebugMetadata(c = "com.apollographql.apollo3.network.ws.SubscriptionWsProtocol$Factory$1", f = "SubscriptionWsProtocol.kt", l = {}, m = "invokeSuspend")
public final class SubscriptionProtocolContinuation extends SuspendLambda implements Function1<Object, Object> {
    public SubscriptionProtocolContinuation(Continuation<? super SubscriptionProtocolContinuation> continuation) {
        super(1, (Continuation) continuation);
    }

    @Override
    public Object invoke(Object obj) {
        Continuation continuation = (Continuation) obj;
        new SubscriptionProtocolContinuation(continuation);
        // Unit.INSTANCE is never a failure result, so this check passes and invoke returns null.
        ResultKt.throwOnFailure(Unit.INSTANCE);
        return null;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed result passed in on resumption is rethrown here.
        ResultKt.throwOnFailure(result);
        return null;
    }
}
