/*
 * Ends a held focus: when focusState holds a FocusState, a FocusEvent built from it is emitted on
 * the optional Shape and the state is reset to null.
 */
package io.app.core

import androidx.compose.foundation.interaction.FocusInteraction.Focus as FocusState
import androidx.compose.foundation.interaction.FocusInteraction.Unfocus as FocusEvent
import androidx.compose.foundation.interaction.MutableInteractionSource as Shape
import androidx.compose.runtime.MutableState as MutableStateHolder

class FocusableLambda(
    private val focusState: MutableStateHolder<FocusState?>,
    private val shape: Shape?
) {

    // Reports the end of the held focus, then clears it.
    suspend operator fun invoke() {
        focusState.value?.let { focus ->
            shape?.emit(FocusEvent(focus = focus))
            // Clearing happens even when shape is null, so a second call emits nothing.
            focusState.value = null
        }
    }
}
