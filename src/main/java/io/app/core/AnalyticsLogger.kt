package io.app.core

import android.content.Context
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * Sends the purchase screens' events (name with its parameters) to the app's analytics. The editor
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
            FirebaseAnalytics.getInstance(context).logEvent(name, bundle)
        }

        @JvmStatic
        fun trackEvent(context: Context, bundle: Bundle, name: String) {
            FirebaseAnalytics.getInstance(context).logEvent(name, bundle)
        }
    }
}
