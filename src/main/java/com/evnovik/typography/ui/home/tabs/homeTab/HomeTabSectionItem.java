/*
 * Composable lazy-list item that renders one category section with ShimmerCategoryContent, wiring
 * three click handlers and the current loading flag. The see-all action is built fresh on each
 * pass. The element-click forwarder is remembered per state, and the item-click handler per
 * callbacks and state pair. Those two therefore keep their identity across recompositions with
 * unchanged inputs.
 */
package com.evnovik.typography.ui.home.tabs.homeTab;

import android.content.Context;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import io.app.core.HomeTabCallbacks;
import io.app.core.HomeTabState;
import io.app.core.CategoryState;
import io.app.core.ShimmerCategoryPreviews;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class HomeTabSectionItem extends Lambda implements Function3 {

    public final HomeTabState $state;

    public final CategoryState $templates;

    public final HomeTabCallbacks $callback;

    public final Context context;

    public HomeTabSectionItem(HomeTabState state, CategoryState templates, int i, HomeTabCallbacks homeTabCallbacks, Context context) {
        super(3);
        this.$state = state;
        this.$templates = templates;
        this.$callback = homeTabCallbacks;
        this.context = context;
    }

    @Override
    public Object invoke(Object item, Object receiver, Object intChangedFlags) {
        LazyItemScope scope = (LazyItemScope) item;
        Composer re = (Composer) receiver;
        int changed = ((Number) intChangedFlags).intValue();
        Intrinsics.checkNotNullParameter(scope, "$this$item");
        // Skips only when the flags masked with 0x51 equal exactly 0x10 and the composer allows
        // skipping.
        if ((changed & 0x51 ^ 0x10) == 0 && re.getSkipping()) {
            re.skipToGroupEnd();
        } else {
            // Reading the loading state here ties this item to it, so a change to that state
            // recomposes the section. Unboxing throws if the state holds null.
            boolean isLoading = (Boolean) this.$state.getLoadingState().getValue();
            CategoryState templateSection = this.$templates;
            SeeAllClickAction onSeeAllClick = new SeeAllClickAction(context, this.$callback, templateSection);
            HomeTabState state = this.$state;
            re.startReplaceableGroup(1157296644);
            boolean changedState = re.changed(state);
            Object nextSlot = re.rememberedValue();
            if (changedState || nextSlot == Composer.Companion.getEmpty()) {
                nextSlot = new HomeTabEventForwarder(state);
                re.updateRememberedValue(nextSlot);
            }
            re.endReplaceableGroup();
            Function1 onElementClick = (Function1) nextSlot;
            HomeTabCallbacks callback = this.$callback;
            HomeTabState state1 = this.$state;
            re.startReplaceableGroup(511388516);
            // The non-short-circuit | makes both changed calls always run, so the composer records
            // the current value of each input.
            boolean changedEither = re.changed(callback) | re.changed(state1);
            Object obj = re.rememberedValue();
            if (changedEither || obj == Composer.Companion.getEmpty()) {
                obj = new HomeTabDbClickHandler(callback, state1);
                re.updateRememberedValue(obj);
            }
            re.endReplaceableGroup();
            // Argument order is the see-all action, the item-click handler, the element-click
            // forwarder, and then the loading flag.
            ShimmerCategoryPreviews.ShimmerCategoryContent(templateSection, onSeeAllClick, (Function1) obj, onElementClick, isLoading, re, 8, 0);
        }
        return Unit.INSTANCE;
    }

}
