/*
 * Starts a fling of the wrapped swipeable state in a coroutine on the given scope; invoke returns
 * without waiting for the fling to settle.
 */
package io.app.core

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.SwipeableState

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterialApi::class)
internal class SwipeableDragJob constructor(val swipeableState: SwipeableState<Any>) {

    suspend operator fun invoke(it: CoroutineScope, velocity: Float) {
        it.launch { swipeableState.performFling(velocity) }
    }

}
