/*
 * Supplies the content of one row in a Compose lazy list. For each index it reads the matching
 * DownloadRequest from the items stream, keeps a click callback built from onClick across
 * recompositions, and draws a LoaderItem. It returns early through skipToGroupEnd when the inputs
 * are unchanged and the composer allows skipping.
 */
package io.app.core;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LazyItemContent extends Lambda implements Function4 {
    public final ValueStream<DownloadRequest> items;
    public final Function1<DownloadRequest, Unit> onClick;

    public LazyItemContent(ValueStream<DownloadRequest> itemsState, Function1<? super DownloadRequest, Unit> continuationBlock, int i) {
        super(4);
        this.items = itemsState;
        this.onClick = (Function1<DownloadRequest, Unit>) continuationBlock;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        LazyItemScope scope = (LazyItemScope) obj;
        int intValue = ((Number) obj2).intValue();
        Composer composer = (Composer) obj3;
        int intValue2 = ((Number) obj4).intValue();
        Intrinsics.checkNotNullParameter(scope, "$this$items");
        // When the caller has not reported on the index (bits 112 clear), 32 is added if it
        // changed and 16 if it did not. Masking with 721 and comparing to 144 allows skipping only
        // when the index is unchanged and bit 128 is set. For example, 128 | 16 = 144 gives 0 and
        // may skip.
        if (((((intValue2 & 112) == 0 ? intValue2 | (composer.changed(intValue) ? 32 : 16) : intValue2) & 721) ^ 144) != 0 || !composer.getSkipping()) {
            // The item is read from the stream's current value each time the row composes, not
            // stored with the lambda.
            DownloadRequest downloadRequest = items.getValue().entries.get(intValue);
            Function1<DownloadRequest, Unit> continuationBlock = onClick;
            composer.startReplaceableGroup(1157296644);
            boolean changed = composer.changed(continuationBlock);
            Object remembered = composer.rememberedValue();
            // A new ItemClickCallback is built only when onClick changed or nothing is remembered
            // yet. Otherwise the same callback object is passed to LoaderItem again.
            if (changed || remembered == Composer.Companion.getEmpty()) {
                remembered = new ItemClickCallback(continuationBlock);
                composer.updateRememberedValue(remembered);
            }
            composer.endReplaceableGroup();
            AdLoaderUiKt.LoaderItem(downloadRequest, (Function1) remembered, composer, 0, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitObject.instance;
    }
}
