package io.app.core;

/**
 * This suspend lambda only rethrows a failed result, and both entry points return null.
 */
@DebugMetadata(c = "com.apollographql.apollo3.network.ws.SubscriptionWsProtocol$Factory$1", f = "SubscriptionWsProtocol.kt", l = {}, m = "invokeSuspend")
public final class SubscriptionProtocolContinuation extends SuspendLambda implements Function1 {
    public SubscriptionProtocolContinuation(Continuation<? super SubscriptionProtocolContinuation> continuation) {
        super(1, (Continuation) continuation);
    }

    @Override
    public Object invoke(Object obj) {
        Continuation continuation = (Continuation) obj;
        new SubscriptionProtocolContinuation(continuation);
        ResultUtils2.throwOnFailure(UnitObject.instance);
        return null;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failure result throws here, and a success result yields null.
        ResultUtils2.throwOnFailure(result);
        return null;
    }
}
