package io.app.core;

import java.util.List;

/**
 * Coroutine state machine. Label 0 is the first run, and label 1 is the resume after loadEntries
 * suspended.
 */
@CoroutineDebugInfo(c = "com.evnovik.typography.viewModels.RawPanelVM$initialRequest$1$2", f = "RawPanelVM.kt", l = 81, m = "invokeSuspend")
public final class InitialRequestCoroutine extends SuspendBlock implements ComposeFunction2 {
    public int label;
    public final EntriesViewModel repository;
    public final List<Integer> ids;

    public InitialRequestCoroutine(EntriesViewModel entriesViewModel, List<Integer> list, CoroutineContinuation<? super InitialRequestCoroutine> object3) {
        super(2, (CoroutineContinuation) object3);
        this.repository = entriesViewModel;
        this.ids = list;
    }

    @Override
    public final CoroutineContinuation<UnitObject> create(Object value, CoroutineContinuation<?> continuation) {
        // Each start gets a fresh instance, so label begins at 0 and state is never shared between
        // runs.
        return (CoroutineContinuation<UnitObject>) (CoroutineContinuation) new InitialRequestCoroutine(this.repository, this.ids, (CoroutineContinuation) continuation);
    }

    @Override
    public Object invoke(Object object, Object object2) {
        CoroutineContinuation continuation = (CoroutineContinuation) object2;
        return new InitialRequestCoroutine(this.repository, this.ids, continuation).invokeSuspend(UnitObject.instance);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object object = CoroutineMarkers.COROUTINE_SUSPENDED;
        int n = this.label;
        if (n != 0) {
            if (n != 1) {
                // Any label other than 0 or 1 means the state machine was resumed in an impossible
                // state.
                throw new IllegalStateException(EncodedStrings.get(4189170884554467243L));
            }
            // On resume, a failure delivered by loadEntries is rethrown here instead of being
            // returned as a value.
            ResultUtils2.throwOnFailure(result);
        } else {
            ResultUtils2.throwOnFailure(result);
            EntriesViewModel entriesViewModel = this.repository;
            List<Integer> entryWithId = this.ids;
            // label is set before the call, so a resume after suspension takes the label 1 branch
            // instead of calling loadEntries again.
            this.label = 1;
            if (EntriesViewModel.loadEntries(entriesViewModel, entryWithId, this) == object) {
                return object;
            }
        }
        return UnitObject.instance;
    }
}
