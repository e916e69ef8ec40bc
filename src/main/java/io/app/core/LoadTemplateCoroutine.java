/*
 * A suspend lambda that the single-category screen runs once through LaunchedEffect. invokeSuspend
 * installs a TemplateStateCallback on the view model, and that callback is built from the view
 * model, coroutine scope and sheet state passed in here. The lambda has no suspension points, so
 * it finishes in one step and returns Unit.
 */
package io.app.core;


import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
@DebugMetadata(c = "com.evnovik.typography.ui.singleCategoryTemplate.SingleCategoryScreenKt$SingleCategoryScreen$1", f = "SingleCategoryScreen.kt", l = {}, m = "invokeSuspend")
public final class LoadTemplateCoroutine extends SuspendBlock implements Function2 {
    public final CoroutineScope scope;
    public final SingleCategoryViewModel state;
    public final ModalSheetState sheetState;

    public LoadTemplateCoroutine(SingleCategoryViewModel singleCategoryViewModel, CoroutineScope coroutineScopeReceiver, ModalSheetState modalSheetState, ContinuationHandle<? super LoadTemplateCoroutine> continuation) {
        super(2, (ContinuationHandle) continuation);
        this.state = singleCategoryViewModel;
        this.scope = coroutineScopeReceiver;
        this.sheetState = modalSheetState;
    }

    @Override
    public final ContinuationHandle<Unit> create(Object obj, ContinuationHandle<?> continuation) {
        // Makes a new instance with the same view model, scope and sheet state that resumes the
        // given continuation.
        return (ContinuationHandle<Unit>) (ContinuationHandle) new LoadTemplateCoroutine(this.state, this.scope, this.sheetState, (ContinuationHandle) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // If the coroutine was resumed with a failure result, this rethrows it before any work is
        // done.
        ResultKt.throwOnFailure(obj);
        this.state.setTemplateCallback(new TemplateStateCallback(this.state, this.scope, this.sheetState));
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object obj, Object continuation) {
        // Each invoke builds a fresh copy through create and runs it, so no state is shared
        // between runs.
        return ((LoadTemplateCoroutine) create(obj, (ContinuationHandle<?>) continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
