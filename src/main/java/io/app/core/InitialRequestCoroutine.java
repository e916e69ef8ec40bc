/*
 * A suspend lambda with one suspension point, which asks EntriesViewModel.loadEntries to load the
 * entries for the given ids. invoke builds a fresh instance and runs it. In invokeSuspend's state
 * machine, label 0 starts the load and returns the suspended marker if the load suspends. Label 1
 * resumes after the load and finishes with Unit.
 */
package io.app.core;


import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.functions.Function2;
import java.util.List;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

@DebugMetadata(c = "com.evnovik.typography.viewModels.RawPanelVM$initialRequest$1$2", f = "RawPanelVM.kt", l = 81, m = "invokeSuspend")
public final class InitialRequestCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final EntriesViewModel repository;
    public final List<Integer> ids;

    public InitialRequestCoroutine(EntriesViewModel entriesViewModel, List<Integer> list, Continuation<? super InitialRequestCoroutine> object3) {
        super(2, (Continuation) object3);
        this.repository = entriesViewModel;
        this.ids = list;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new InitialRequestCoroutine(this.repository, this.ids, (Continuation) continuation);
    }

    @Override
    public Object invoke(Object object, Object object2) {
        Continuation continuation = (Continuation) object2;
        return new InitialRequestCoroutine(this.repository, this.ids, continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object object = CoroutineSingletons.COROUTINE_SUSPENDED;
        int n = this.label;
        if (n != 0) {
            if (n != 1) {
                // Any label other than 0 or 1 is a state the machine never sets, so resuming there
                // throws IllegalStateException.
                throw new IllegalStateException(StringDecryptor.decrypt(4189170884554467243L));
            }
            ResultKt.throwOnFailure(result);
        } else {
            ResultKt.throwOnFailure(result);
            EntriesViewModel entriesViewModel = this.repository;
            List<Integer> entryWithId = this.ids;
            // The label is set to 1 before the call, so a resumed continuation carries on past the
            // load instead of starting it again.
            this.label = 1;
            if (EntriesViewModel.loadEntries(entriesViewModel, entryWithId, this) == object) {
                return object;
            }
        }
        return Unit.INSTANCE;
    }
}
