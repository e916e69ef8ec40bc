package io.app.core

/** An observer of the editor's live data that takes its value untyped (FontStatusObserver). */
interface Observer : androidx.lifecycle.Observer<Any?> {
    fun accept(t: Any?)

    override fun onChanged(value: Any?) = accept(value)
}
