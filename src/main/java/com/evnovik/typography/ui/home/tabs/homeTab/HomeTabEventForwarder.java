/*
 * Turns a clicked TemplateState into an element selection. It wraps the item in TemplateViewState
 * and then ElementState.Wrapped, and hands the result to the state's onElementSelected listener.
 */
package com.evnovik.typography.ui.home.tabs.homeTab;

import io.app.core.ElementState;
import io.app.core.HomeTabState;
import io.app.core.TemplateState;
import io.app.core.TemplateViewState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class HomeTabEventForwarder extends Lambda implements Function1 {

    public final HomeTabState $state;

    public HomeTabEventForwarder(HomeTabState homeTabState) {
        super(1);
        this.$state = homeTabState;
    }

    @Override
    public Object invoke(Object item) {
        TemplateState templateItem = (TemplateState) item;
        Intrinsics.checkNotNullParameter(templateItem, "it");
        // The listener is read at click time, not when this object is built, so a listener set
        // later is still used. When no listener is set, the click is silently dropped.
        Function1<ElementState, Unit> onElementSelected = $state.getOnElementSelected();
        if (onElementSelected != null) {
            onElementSelected.invoke(new ElementState.Wrapped(new TemplateViewState(templateItem)));
        }
        return Unit.INSTANCE;
    }

}
