/*
 * Fills a LazyColumn with one item for each entry in the state's current value, and each item is
 * drawn by a LazyItemContent that shares the state, the result callback and the flags.
 */
package io.app.core;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;

/** The download sheet's list (LoaderScreen's LazyColumn): one row (LazyItemContent) per request of the state. */
public final class FetchResultHandler extends Lambda<Unit> implements Function1<LazyListScope, Unit> {
    public final ValueStream<DownloadRequest> state;
    public final Function1<DownloadRequest, Unit> onResult;
    public final int flags;

    public FetchResultHandler(ValueStream<DownloadRequest> state, Function1<DownloadRequest, Unit> onResult, int flags) {
        super(1);
        this.state = state;
        this.onResult = onResult;
        this.flags = flags;
    }

    @Override
    public Unit invoke(LazyListScope scope) {
        // The entry count is read each time this content runs, so a changed list changes the item
        // count; the keys are null, so items are identified by position.
        scope.items(state.getValue().entries.size(), null, ShimmerListContent.NoContentType.INSTANCE,
                (Function4) ComposableLambdaKt.composableLambdaInstance(-632812321, true, new LazyItemContent(state, onResult, flags)));
        return Unit.INSTANCE;
    }
}
