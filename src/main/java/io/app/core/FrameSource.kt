package io.app.core

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow

/** A paged list of elements: its state, and loading the next page (reset retries it). */
abstract class FrameSource : ViewModel() {
    abstract val frames: MutableStateFlow<ElementPageState>

    abstract fun loadNextItems()

    fun reset() {
        loadNextItems()
    }
}
