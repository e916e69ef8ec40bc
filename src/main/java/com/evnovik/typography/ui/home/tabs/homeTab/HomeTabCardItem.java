/*
 * Composable body for a lazy list's items call. For each index it draws one shimmer preview from
 * the captured PreviewItem, or it skips when its inputs have not changed.
 */
package com.evnovik.typography.ui.home.tabs.homeTab;

import io.app.core.Composer;
import io.app.core.Function4;
import io.app.core.Intrinsics;
import io.app.core.LambdaBase;
import io.app.core.LazyItemScope;
import io.app.core.PreviewItem;
import io.app.core.ShimmerCategoryPreviews;
import io.app.core.UnitResult;

public final class HomeTabCardItem extends LambdaBase implements Function4 {

    public final PreviewItem $items;

    public final int flags;

    public HomeTabCardItem(PreviewItem previewItem, int i) {
        super(4);
        this.$items = previewItem;
        this.flags = i;
    }

    @Override
    public Object invoke(Object item, Object i, Object receiver, Object intChangedFlags) {
        LazyItemScope lazyItemScope = (LazyItemScope) item;
        ((Number) i).intValue();
        Composer composer = (Composer) receiver;
        int changed = ((Number) intChangedFlags).intValue();
        Intrinsics.checkNotNullParameter(lazyItemScope, "$this$items");
        // Skips only when the flags masked with 0x281 equal exactly 0x80 and the composer allows
        // skipping. For example, 0x80 skips, but 0x81 or 0x280 recomposes.
        if ((changed & 0x281 ^ 0x80) == 0 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Passes the captured flags' 0xe bits with 8 added. For example, flags 6 gives 14, and
            // flags 0x13 gives 10.
            ShimmerCategoryPreviews.ShimmerPreview(this.$items, composer, this.flags & 0xe | 8);
        }
        return UnitResult.instance;
    }

}
