/*
 * Zero-argument callback that passes its captured context, cast to Activity, to the home tab
 * state's onActivityRequested; the header item builds one for the update dialog.
 */
package com.evnovik.typography.ui.home.tabs.homeTab;

import android.app.Activity;
import android.content.Context;

import kotlin.jvm.functions.Function0;
import io.app.core.HomeTabState;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class HomeTabActivityAction extends Lambda implements Function0 {

    public final HomeTabState $state;

    public final Context $context;

    public HomeTabActivityAction(HomeTabState homeTabState, Context context) {
        super(0);
        this.$state = homeTabState;
        this.$context = context;
    }

    @Override
    public Object invoke() {
        // The cast throws ClassCastException if the captured context is not an Activity, such as
        // an application context.
        this.$state.onActivityRequested((Activity) this.$context);
        return Unit.INSTANCE;
    }
}
