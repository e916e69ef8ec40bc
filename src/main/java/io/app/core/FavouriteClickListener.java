package io.app.core;

import android.app.Activity;

import com.evnovik.typography.Models.GlobalClass;
import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * Taps on the template cards of a CategoryAdapter row or of CategoryActivity: the template opens through
 * TemplateClickHandler (the editor, or the upgrade screen for a locked pro template).
 */
public final class FavouriteClickListener implements FavouriteAdapter.FavouriteItemListener {
    /** The adapter or screen the cards are in. */
    public final Object host;

    public FavouriteClickListener(Object host) {
        this.host = host;
    }

    @Override
    public void onTemplateClick(EffectTemplate template, FavouriteAdapter.ItemHolder holder) {
        Activity activity = (Activity) holder.itemView.getContext();
        GlobalClass global = (GlobalClass) activity.getApplication();
        FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(activity);
        new TemplateClickHandler(template, global, analytics, new AnalyticsHolder(analytics), activity).run();
    }

    @Override
    public void onTemplateBound(TemplatePayload item, int position) {
    }
}
