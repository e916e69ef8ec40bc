package io.app.core

/**
 * Adapts a no-argument callback to a tap handler; the TapEvent argument is never read.
 */
class ScrimDismissCallback(private val onDismiss: () -> Unit) : (TapEvent) -> Unit {
    override fun invoke(event: TapEvent) = onDismiss.invoke()
}
