/*
 * Starts tap detection in the given pointer scope and calls the dismiss callback on each detected
 * tap, whatever its position.
 */
package io.app.core

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.input.pointer.PointerInputScope as PointerScope

/**
 * Calls [onDismiss] when the scrim is tapped.
 */
class ScrimDismissAction(private val onDismiss: () -> Unit) {
    suspend operator fun invoke(scope: PointerScope) {
        scope.detectTapGestures(onTap = ScrimDismissCallback(onDismiss))
    }
}
