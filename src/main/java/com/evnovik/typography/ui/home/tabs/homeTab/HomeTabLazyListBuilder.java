/*
 * Builds the loading-placeholder content of a lazy column: a leading item, ten shimmer cards from
 * HomeTabCardItem and a trailing item, in that order. The captured PreviewItem and flags pass
 * unchanged to every card.
 */
package com.evnovik.typography.ui.home.tabs.homeTab;

import io.app.core.ArrayGrowth;
import io.app.core.ComposableLambdas;
import io.app.core.ComposeLambdas2;
import io.app.core.Function1;
import io.app.core.Intrinsics;
import io.app.core.LambdaBase;
import io.app.core.LazyListScope;
import io.app.core.PreviewItem;
import io.app.core.UnitResult;

public final class HomeTabLazyListBuilder extends LambdaBase implements Function1 {

    public final PreviewItem $items;

    public final int flags;

    public HomeTabLazyListBuilder(PreviewItem previewItem, int i) {
        super(1);
        this.$items = previewItem;
        this.flags = i;
    }

    @Override
    public Object invoke(Object lazyListScopes) {
        LazyListScope $this$LazyColumn = (LazyListScope) lazyListScopes;
        Intrinsics.checkNotNullParameter($this$LazyColumn, "$this$LazyColumn");
        ArrayGrowth.item$default($this$LazyColumn, null, null, ComposableLambdas.leadingContent, 3, null);
        // Ten placeholder cards
        ArrayGrowth.items$default($this$LazyColumn, 10, null, null, ComposeLambdas2.composableLambda(-985537513, true, new HomeTabCardItem(this.$items, this.flags)), 6, null);
        ArrayGrowth.item$default($this$LazyColumn, null, null, ComposableLambdas.trailingContent, 3, null);
        return UnitResult.instance;
    }

}
