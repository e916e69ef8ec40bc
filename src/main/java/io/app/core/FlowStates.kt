/*
 * Lets Java-written composables collect a Flow as Compose State, showing initial until the flow
 * first emits.
 */
package io.app.core

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import kotlinx.coroutines.flow.Flow

/** Flow.collectAsState for the decompiled screens. */
object FlowStates {
    @JvmStatic
    @Composable
    fun <T> collectAsState(flow: Flow<T>, initial: T): State<T> = flow.collectAsState(initial)
}
