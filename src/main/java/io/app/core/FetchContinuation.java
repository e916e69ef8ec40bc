/*
 * Holds the suspended state of the view model's fetch call, with result and label carrying the
 * resumed value and the state-machine position. invokeSuspend re-enters fetch with this object so
 * that it continues where it paused.
 */
package io.app.core;

@DebugMetadata(c = "com.evnovik.typography.viewModels.ExitFeedbackDialogVM", f = "ExitFeedbackDialogVM.kt", l = {94}, m = "fetch")
public final class FetchContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ExitFeedbackViewModel viewModel;
    public Object state;

    public FetchContinuation(ExitFeedbackViewModel exitFeedbackViewModel, Continuation<? super FetchContinuation> continuation) {
        super(continuation);
        this.viewModel = exitFeedbackViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks this continuation as resumed so fetch picks up from its saved state
        this.label |= Integer.MIN_VALUE;
        return ExitFeedbackViewModel.fetch(this.viewModel, null, this);
    }
}
