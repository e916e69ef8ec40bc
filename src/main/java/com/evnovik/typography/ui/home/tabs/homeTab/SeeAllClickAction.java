package com.evnovik.typography.ui.home.tabs.homeTab;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;

import io.app.core.Function0;
import io.app.core.HomeTabCallbacks;
import io.app.core.LambdaBase;
import io.app.core.TemplateSection;
import io.app.core.UnitResult;

/**
 * See-all click. It first sends the SeeAllTemplateClicked event name to US2fMa, then calls
 * onSeeAllClick with the same context and section.
 */
public final class SeeAllClickAction extends LambdaBase implements Function0 {

    public final Context $context;

    public final HomeTabCallbacks $callback;

    public final TemplateSection $item;

    public SeeAllClickAction(Context context, HomeTabCallbacks homeTabCallbacks, TemplateSection templateSection) {
        super(0);
        this.$context = context;
        this.$callback = homeTabCallbacks;
        this.$item = templateSection;
    }

    @Override
    public Object invoke() {
        FirebaseAnalytics.getInstance($context).US2fMa("SeeAllTemplateClicked", null);
        $callback.onSeeAllClick($context, $item);
        return UnitResult.instance;
    }
}
