/*
 * Keeps the suspended state of LibraryViewModel.getAllCategories: the owning view model, a state
 * label and the values it resumes with. When resumed, it hands itself back to that same static
 * method so that execution can continue.
 */
package io.app.core;

@ContinuationMetadata(c = "com.evnovik.typography.viewModels.MusicLibraryAssetPickerVM", f = "MusicLibraryAssetPickerVM.kt", l = {45}, m = "getAllCategories")
public final class GetAllCategoriesContinuation extends ContinuationImpl {
    public final LibraryViewModel owner;
    public int label;
    public Object pendingValue;
    public Object result;

    public GetAllCategoriesContinuation(LibraryViewModel owner, Continuation<? super GetAllCategoriesContinuation> continuation) {
        super((Continuation) continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.pendingValue = obj;
        // Setting the sign bit of label before re-entering getAllCategories lets that method tell
        // this resumption apart from a first call that arrives with a new continuation.
        this.label |= Integer.MIN_VALUE;
        return LibraryViewModel.getAllCategories(this.owner, this);
    }
}
