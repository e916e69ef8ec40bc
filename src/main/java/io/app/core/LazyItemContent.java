package io.app.core;

public final class LazyItemContent extends LambdaBase implements QuadFunction {
    public final StateHolder<DownloadRequest> items;
    public final ContinuationBlock<DownloadRequest, UnitObject> onClick;

    public LazyItemContent(StateHolder<DownloadRequest> itemsState, ContinuationBlock<? super DownloadRequest, UnitObject> continuationBlock, int i) {
        super(4);
        this.items = itemsState;
        this.onClick = (ContinuationBlock<DownloadRequest, UnitObject>) continuationBlock;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        ItemScope scope = (ItemScope) obj;
        int intValue = ((Number) obj2).intValue();
        UiComposer composer = (UiComposer) obj3;
        int intValue2 = ((Number) obj4).intValue();
        Checks.checkParameterIsNotNull(scope, "$this$items");
        // The item body runs again only when the index changed or the composer is not skipping.
        // Otherwise skipToGroupEnd keeps the previous output.
        if (((((intValue2 & 112) == 0 ? intValue2 | (composer.changedInt(intValue) ? 32 : 16) : intValue2) & 721) ^ 144) != 0 || !composer.isSkipping()) {
            // The index must be within the current entries list, or get throws.
            DownloadRequest downloadRequest = items.getValue().entries.get(intValue);
            ContinuationBlock<DownloadRequest, UnitObject> continuationBlock = onClick;
            // The click callback is rebuilt only when onClick changes, so LoaderItem receives the
            // same instance across recompositions. Every startReplaceableGroup must be paired with
            // endReplaceableGroup.
            composer.startReplaceableGroup(1157296644);
            boolean changed = composer.changedObject(continuationBlock);
            Object remembered = composer.rememberedValue();
            if (changed || remembered == UiComposer.Sentinels.EMPTY) {
                remembered = new ItemClickCallback(continuationBlock);
                composer.updateRememberedValue(remembered);
            }
            composer.endReplaceableGroup();
            AdLoaderUiKt.LoaderItem(downloadRequest, (ContinuationBlock) remembered, composer, 0, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitObject.instance;
    }
}
