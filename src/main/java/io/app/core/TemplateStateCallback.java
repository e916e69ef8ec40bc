/*
 * Handles a selected template. It stores the TemplateState in the view model's holder, then
 * launches ShowSheetCoroutine on the sheet state in the given scope. LoadTemplateCoroutine
 * installs it with the same view model, scope and sheet state the screen uses.
 */
package io.app.core;


import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
public final class TemplateStateCallback extends Lambda implements Function1 {
    public final CoroutineScope scope;
    public final SingleCategoryViewModel state;
    public final ModalSheetState sheetState;

    public TemplateStateCallback(SingleCategoryViewModel singleCategoryViewModel, CoroutineScope coroutineScopeReceiver, ModalSheetState modalSheetState) {
        super(1);
        this.state = singleCategoryViewModel;
        this.scope = coroutineScopeReceiver;
        this.sheetState = modalSheetState;
    }

    @Override
    public Object invoke(Object obj) {
        TemplateState templateState = (TemplateState) obj;
        // A null template state throws here, before any state is touched.
        Intrinsics.checkNotNullParameter(templateState, "templateState");
        // The holder is set before the launch, so the new value is already in place when the
        // launched coroutine runs.
        this.state.getTemplateStateHolder().setValue(templateState);
        // launch returns at once. The job belongs to the passed scope and ends if that scope is
        // cancelled.
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ShowSheetCoroutine(this.sheetState, null));
        return Unit.INSTANCE;
    }
}
