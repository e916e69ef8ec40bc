/*
 * Zero-argument click callback for a section's see-all action. It logs a SeeAllTemplateClicked
 * analytics event, then asks the callbacks to open the captured category with the captured
 * context.
 */
package com.evnovik.typography.ui.home.tabs.homeTab;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;

import io.app.core.HomeTabCallbacks;
import io.app.core.CategoryState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SeeAllClickAction extends Lambda implements Function0 {

    public final Context $context;

    public final HomeTabCallbacks $callback;

    public final CategoryState $item;

    public SeeAllClickAction(Context context, HomeTabCallbacks homeTabCallbacks, CategoryState templateSection) {
        super(0);
        this.$context = context;
        this.$callback = homeTabCallbacks;
        this.$item = templateSection;
    }

    @Override
    public Object invoke() {
        // Logged before onSeeAllClick runs, so the event is recorded even if that call throws.
        FirebaseAnalytics.getInstance($context).logEvent("SeeAllTemplateClicked", null);
        $callback.onSeeAllClick($context, $item);
        return Unit.INSTANCE;
    }
}
