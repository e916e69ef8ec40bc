package io.app.core;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * Analytics wrapper the fragments create with AnalyticsHelper(context, null, null, null). Callers
 * log through analytics, client or logger; an instance left null is the app's FirebaseAnalytics.
 */
public final class AnalyticsHelper {
    public final FirebaseAnalytics analytics;
    public final FirebaseAnalytics client;
    public final FirebaseAnalytics logger;

    public AnalyticsHelper(Context context, FirebaseAnalytics analytics, FirebaseAnalytics client, FirebaseAnalytics logger) {
        this.analytics = analytics != null ? analytics : FirebaseAnalytics.getInstance(context);
        this.client = client != null ? client : this.analytics;
        this.logger = logger != null ? logger : this.analytics;
    }
}
