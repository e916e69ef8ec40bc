/*
 * Adapts a no-argument callback into a tap handler by ignoring the tap offset.
 */
package io.app.core

import androidx.compose.ui.geometry.Offset as TapEvent

class ScrimDismissCallback(private val onDismiss: () -> Unit) : (TapEvent) -> Unit {
    override fun invoke(event: TapEvent) = onDismiss.invoke()
}
