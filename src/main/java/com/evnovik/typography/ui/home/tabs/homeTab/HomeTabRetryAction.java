/*
 * Zero-argument callback that calls onRetry on the captured home tab state. The header item
 * remembers one per state and gives it to the update dialog as its retry action.
 */
package com.evnovik.typography.ui.home.tabs.homeTab;

import kotlin.jvm.functions.Function0;
import io.app.core.HomeTabState;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class HomeTabRetryAction extends Lambda implements Function0 {

    public final HomeTabState $state;

    public HomeTabRetryAction(HomeTabState homeTabState) {
        super(0);
        this.$state = homeTabState;
    }

    @Override
    public Object invoke() {
        this.$state.onRetry();
        return Unit.INSTANCE;
    }
}
