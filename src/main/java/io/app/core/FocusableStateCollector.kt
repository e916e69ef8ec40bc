package io.app.core

internal class FocusableStateCollector(
    private val focusState: StateHolder<FocusInteractionHolder?>,
    private val shape: InteractionEmitter?
) {
    suspend fun collectFocus() {
        // Emits pending focus once, then clears it, even when shape is null.
        focusState.value?.let { focus ->
            val shapes = FocusStart(focus)
            shape?.emit(shapes)
            focusState.value = null
        }
    }
}
