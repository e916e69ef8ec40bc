/*
 * Closes the MultipartReader held in a shared ObjectRef, packaged as a three-argument suspend
 * lambda that takes an emitter, a throwable and a continuation. invoke builds a fresh instance
 * over the same ObjectRef, stores the emitter in L$0 and runs invokeSuspend directly with Unit,
 * without suspending. invokeSuspend closes whatever reader the reference holds at that moment and
 * skips a null one. The throwable argument is never read, so the close happens the same way
 * whatever cause is passed.
 */
package io.app.core;


import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Ref.ObjectRef;
import com.apollographql.apollo3.internal.MultipartReader;
@DebugMetadata(c = "com.apollographql.apollo3.internal.MultipartKt$multipartBodyFlow$2", f = "multipart.kt", l = {}, m = "invokeSuspend")
public final class MultipartFlowContinuation extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public final ObjectRef<MultipartReader> resource;
    public Object L$0;

    public MultipartFlowContinuation(ObjectRef<MultipartReader> resource, Continuation<? super MultipartFlowContinuation> continuation) {
        // Arity 3 matches the three arguments that invoke accepts through Function3.
        super(3, (Continuation) continuation);
        this.resource = resource;
    }

    @Override
    public Object invoke(Object emitter, Object exception, Object continuation) {
        Emitter emitter2 = (Emitter) emitter;
        Throwable cause = (Throwable) exception;
        Continuation continuation3 = (Continuation) continuation;
        // A new instance per call keeps each call's emitter in its own L$0 while all instances
        // share one reader reference.
        MultipartFlowContinuation continuation2 = new MultipartFlowContinuation(resource, continuation3);
        continuation2.L$0 = emitter2;
        Unit unit = Unit.INSTANCE;
        continuation2.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) 
    {
        // This rethrows only if obj is a failed Result; invoke always passes Unit, so that path
        // does not throw here.
        ResultKt.throwOnFailure(obj);
        Emitter emitter = (Emitter) this.L$0;
        ObjectRef<MultipartReader> resource = this.resource;
        // Close the body quietly; a failure while closing is ignored
        try {
            // The reference is read at run time, so the reader closed is the one assigned to the
            // ObjectRef most recently, not one captured at construction.
            MultipartReader body = resource.element;
            if (body != null) {
                body.close();
            }
        } catch (Throwable e) {
            ResultKt.createFailure(e);
        }
        return Unit.INSTANCE;
    }
}
