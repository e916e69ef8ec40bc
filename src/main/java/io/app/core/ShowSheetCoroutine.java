/*
 * Suspend block that shows the modal sheet and finishes once the show call returns. label records
 * progress. invoke builds a fresh copy through create and runs it from the start, and
 * invokeSuspend resumes it after a suspension.
 */
package io.app.core;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;

/** Shows the template sheet (launched by TemplateStateCallback once the picked template is stored). */
public final class ShowSheetCoroutine extends SuspendBlock implements Function2 {
    /**
     * 0 before showing, 1 after show was started; any other value means the block was resumed
     * without being started.
     */
    public int label;
    public final ModalSheetState sheetState;

    public ShowSheetCoroutine(ModalSheetState sheetState, ContinuationHandle<? super ShowSheetCoroutine> continuation) {
        super(2, (ContinuationHandle) continuation);
        this.sheetState = sheetState;
    }

    @Override
    public ContinuationHandle<Unit> create(Object value, ContinuationHandle<?> continuation) {
        return (ContinuationHandle<Unit>) (ContinuationHandle) new ShowSheetCoroutine(this.sheetState, (ContinuationHandle) continuation);
    }

    @Override
    public Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        if (this.label == 0) {
            // Rethrows a failure delivered on resume, so an error reaches the caller instead of
            // the sheet being shown.
            ResultKt.throwOnFailure(result);
            this.label = 1;
            // label is set to 1 before the call, so when show suspends, the resumed call takes the
            // label 1 branch instead of showing twice.
            if (this.sheetState.show(this) == suspended) {
                return suspended;
            }
        } else if (this.label == 1) {
            // Resumed after show finished: a failed show is rethrown here, otherwise the block
            // returns Unit.
            ResultKt.throwOnFailure(result);
        } else {
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        // Each invoke starts a new instance with label 0, so one ShowSheetCoroutine object can be
        // launched repeatedly without sharing progress.
        return ((ShowSheetCoroutine) create(scope, (ContinuationHandle<?>) ContinuationHandle.of((kotlin.coroutines.Continuation) continuation))).invokeSuspend(Unit.INSTANCE);
    }
}
