/*
 * When the state still holds a Focus interaction, collectFocus emits the matching Unfocus on the
 * interaction source and clears the state; when the state is empty, nothing happens.
 */
package io.app.core

import androidx.compose.foundation.interaction.FocusInteraction.Focus as FocusInteractionHolder
import androidx.compose.foundation.interaction.FocusInteraction.Unfocus as FocusStart
import androidx.compose.foundation.interaction.MutableInteractionSource as InteractionEmitter
import androidx.compose.runtime.MutableState as StateHolder

internal class FocusableStateCollector(
    private val focusState: StateHolder<FocusInteractionHolder?>,
    private val shape: InteractionEmitter?
) {
    suspend fun collectFocus() {
        focusState.value?.let { focus ->
            val shapes = FocusStart(focus)
            // With no source, the emit is skipped but the state is still cleared.
            shape?.emit(shapes)
            focusState.value = null
        }
    }
}
