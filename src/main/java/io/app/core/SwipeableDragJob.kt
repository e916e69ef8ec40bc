package io.app.core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class SwipeableDragJob constructor(val swipeableState: SwipeableState<Any>) {

    /**
     * Settling runs in a new child coroutine, so this returns without waiting for it to finish.
     */
    suspend operator fun invoke(it: CoroutineScope, velocity: Float) {
        it.launch { swipeableState.settle(velocity) }
    }

}
