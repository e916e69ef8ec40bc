/*
 * Wraps one FirebaseAnalytics instance in an immutable holder so it can be passed around as a
 * single value.
 */
package io.app.core;

import com.google.firebase.analytics.FirebaseAnalytics;

public final class AnalyticsHolder {
    public final FirebaseAnalytics analytics;

    public AnalyticsHolder(FirebaseAnalytics analytics) {
        this.analytics = analytics;
    }
}
