/*
 * One-argument click callback that forwards a clicked TemplateState, together with the captured
 * home tab state, to the callbacks' onItemClick. The section item remembers one per callbacks and
 * state pair.
 */
package com.evnovik.typography.ui.home.tabs.homeTab;

import kotlin.jvm.functions.Function1;
import io.app.core.HomeTabCallbacks;
import io.app.core.HomeTabState;
import io.app.core.TemplateState;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class HomeTabDbClickHandler extends Lambda implements Function1 {

    public final HomeTabCallbacks $onClick;

    public final HomeTabState $state;

    public HomeTabDbClickHandler(HomeTabCallbacks homeTabCallbacks, HomeTabState homeTabState) {
        super(1);
        this.$onClick = homeTabCallbacks;
        this.$state = homeTabState;
    }

    @Override
    public Object invoke(Object item) {
        TemplateState templateItem = (TemplateState) item;
        // A null item passes the cast but fails this check, so onItemClick never receives null.
        Intrinsics.checkNotNullParameter(templateItem, "it");
        $onClick.onItemClick(templateItem, $state);
        return Unit.INSTANCE;
    }

}
