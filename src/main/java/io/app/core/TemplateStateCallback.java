package io.app.core;

public final class TemplateStateCallback extends LambdaBase implements ContinuationBlock {
    public final CoroutineScopeReceiver scope;
    public final SingleCategoryViewModel state;
    public final ModalSheetState sheetState;

    public TemplateStateCallback(SingleCategoryViewModel singleCategoryViewModel, CoroutineScopeReceiver coroutineScopeReceiver, ModalSheetState modalSheetState) {
        super(1);
        this.state = singleCategoryViewModel;
        this.scope = coroutineScopeReceiver;
        this.sheetState = modalSheetState;
    }

    @Override
    public Object invoke(Object obj) {
        TemplateState templateState = (TemplateState) obj;
        NullChecks.checkNotNullParameter(templateState, "templateState");
        // The template is stored before the launch, so it is set by the time the sheet is shown.
        this.state.getTemplateStateHolder().setValue(templateState);
        // Launched in the remembered scope because this callback cannot suspend. Mask 3 keeps the
        // default context and start.
        CoroutineBuilders2.launch$default(this.scope, null, 0, new ShowSheetCoroutine(this.sheetState, null), 3, null);
        return UnitObject.instance;
    }
}
