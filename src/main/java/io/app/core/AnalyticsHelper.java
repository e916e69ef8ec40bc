package io.app.core;

import android.content.Context;

import com.facebook.appevents.AppEventsLogger;
import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * Analytics wrapper the fragments create with AnalyticsHelper(context, null, null, null). Callers
 * log through analytics (Firebase) or client and logger (Facebook's app events, as AnalyticsLogger's
 * Facebook calls), so an event sent to both reaches each once; an instance left null is the app's own.
 */
public final class AnalyticsHelper {
    public final FirebaseAnalytics analytics;
    public final AppEventsLogger client;
    public final AppEventsLogger logger;

    public AnalyticsHelper(Context context, FirebaseAnalytics analytics, AppEventsLogger client, AppEventsLogger logger) {
        this.analytics = analytics != null ? analytics : FirebaseAnalytics.getInstance(context);
        this.client = client != null ? client : AppEventsLogger.newLogger(context);
        this.logger = logger != null ? logger : this.client;
    }
}
