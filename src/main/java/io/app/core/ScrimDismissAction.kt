package io.app.core

/**
 * Calls [onDismiss] when the scrim is tapped.
 */
class ScrimDismissAction(private val onDismiss: () -> Unit) {
    suspend operator fun invoke(scope: PointerScope) {
        // The tap event itself is discarded; each dismiss tap only runs onDismiss through the
        // callback wrapper.
        scope.dismissTap(onDismiss = ScrimDismissCallback(onDismiss))
    }
}
