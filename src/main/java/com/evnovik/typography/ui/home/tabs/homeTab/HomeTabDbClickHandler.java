package com.evnovik.typography.ui.home.tabs.homeTab;

import io.app.core.Function1;
import io.app.core.HomeTabCallbacks;
import io.app.core.HomeTabState;
import io.app.core.Intrinsics;
import io.app.core.LambdaBase;
import io.app.core.TemplateItem;
import io.app.core.UnitResult;

/**
 * One-argument click lambda that passes the clicked TemplateItem and the captured state to
 * onItemClick. An argument of any other type fails the cast with ClassCastException.
 */
public final class HomeTabDbClickHandler extends LambdaBase implements Function1 {

    public final HomeTabCallbacks $onClick;

    public final HomeTabState $state;

    public HomeTabDbClickHandler(HomeTabCallbacks homeTabCallbacks, HomeTabState homeTabState) {
        super(1);
        this.$onClick = homeTabCallbacks;
        this.$state = homeTabState;
    }

    @Override
    public Object invoke(Object item) {
        TemplateItem templateItem = (TemplateItem) item;
        Intrinsics.checkNotNullParameter(templateItem, "it");
        $onClick.onItemClick(templateItem, $state);
        return UnitResult.instance;
    }

}
