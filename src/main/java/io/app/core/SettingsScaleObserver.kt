/*
 * Sends the global animator duration scale to savedState each time the channel receives a signal.
 * The content observer stays registered while the loop runs. It is unregistered when the channel
 * closes, emitting fails or the coroutine is cancelled.
 */
package io.app.core

import android.database.ContentObserver as SettingsChangeObserver

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.provider.Settings
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun observeAnimationScale(
    context: Context,
    resolver: ContentResolver,
    uri: Uri,
    observer: SettingsChangeObserver,
    flow: Channel<Unit>,
    savedState: FlowCollector<Float>,
) {
    resolver.registerContentObserver(uri, false, observer)
    try {
        // Each signal on the channel re-reads the current scale
        for (value in flow) {
            // Falls back to 1.0 when the setting has never been written.
            val scale = Settings.Global.getFloat(
                context.contentResolver,
                "animator_duration_scale",
                1.0F,
            )
            savedState.emit(scale)
        }
    } finally {
        resolver.unregisterContentObserver(observer)
    }
}
