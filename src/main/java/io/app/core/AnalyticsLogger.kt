package io.app.core

import android.content.Context
import android.os.Bundle
import com.facebook.appevents.AppEventsLogger
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * Sends the purchase screens' events (name with its parameters) to the app's analytics: logEvent to
 * Firebase; logFirebaseEvent (its caller hands it Facebook's fb_content_type) and trackEvent, each
 * the second call for an event that logEvent sends to Firebase, to Facebook's app events. The editor
 * controllers (TileEditor, AddTextController) extend it, so it is an open class; the helpers are
 * static.
 */
open class AnalyticsLogger {
    companion object {
        @JvmStatic
        fun logEvent(context: Context, bundle: Bundle, name: String) {
            FirebaseAnalytics.getInstance(context).logEvent(name, bundle)
        }

        @JvmStatic
        fun logFirebaseEvent(context: Context, bundle: Bundle, name: String) {
            AppEventsLogger.newLogger(context).logEvent(name, bundle)
        }

        @JvmStatic
        fun trackEvent(context: Context, bundle: Bundle, name: String) {
            AppEventsLogger.newLogger(context).logEvent(name, bundle)
        }
    }
}
