package com.evnovik.typography.ui.home.tabs.homeTab;

import io.app.core.Function0;
import io.app.core.HomeTabState;
import io.app.core.LambdaBase;
import io.app.core.UnitResult;

/**
 * No-argument lambda that only calls onRetry on the captured state and always returns
 * UnitResult.instance.
 */
public final class HomeTabRetryAction extends LambdaBase implements Function0 {

    public final HomeTabState $state;

    public HomeTabRetryAction(HomeTabState homeTabState) {
        super(0);
        this.$state = homeTabState;
    }

    @Override
    public Object invoke() {
        this.$state.onRetry();
        return UnitResult.instance;
    }
}
