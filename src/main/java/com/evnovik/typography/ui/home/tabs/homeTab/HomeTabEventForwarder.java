package com.evnovik.typography.ui.home.tabs.homeTab;

import io.app.core.ElementState;
import io.app.core.Function1;
import io.app.core.HomeTabState;
import io.app.core.Intrinsics;
import io.app.core.LambdaBase;
import io.app.core.TemplateItem;
import io.app.core.UnitResult;

/**
 * Wraps the clicked TemplateItem in ElementState.Wrapped and passes it to the state's
 * onElementSelected.
 */
public final class HomeTabEventForwarder extends LambdaBase implements Function1 {

    public final HomeTabState $state;

    public HomeTabEventForwarder(HomeTabState homeTabState) {
        super(1);
        this.$state = homeTabState;
    }

    @Override
    public Object invoke(Object item) {
        TemplateItem templateItem = (TemplateItem) item;
        Intrinsics.checkNotNullParameter(templateItem, "it");
        Function1<ElementState, UnitResult> onElementSelected = $state.getOnElementSelected();
        // When no listener is set, the click is dropped and the lambda still returns
        // UnitResult.instance.
        if (onElementSelected != null) {
            onElementSelected.invoke(new ElementState.Wrapped(templateItem));
        }
        return UnitResult.instance;
    }

}
