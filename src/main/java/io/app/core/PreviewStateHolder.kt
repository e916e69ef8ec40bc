package io.app.core

import androidx.compose.runtime.State

/** Holds the element or template the home bottom sheet shows (null: nothing picked). */
interface PreviewStateHolder {
    val state: State<ElementState?>
}
