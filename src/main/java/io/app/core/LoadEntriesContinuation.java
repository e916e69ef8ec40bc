/*
 * Keeps EntriesViewModel.loadEntries' state across a suspension. label holds the resume point, and
 * viewModel and result carry values over. invokeSuspend stores the result and calls loadEntries
 * again with this object.
 */
package io.app.core;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** The state of EntriesViewModel.loadEntries across its suspension (label, view model, result). */
public final class LoadEntriesContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public Object viewModel;
    public final EntriesViewModel owner;

    public LoadEntriesContinuation(EntriesViewModel owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets label's top bit and keeps the resume point in the lower bits.
        this.label |= Integer.MIN_VALUE;
        // The second argument is null; loadEntries gets this object, which carries the stored
        // result.
        return EntriesViewModel.loadEntries(this.owner, null, this);
    }
}
