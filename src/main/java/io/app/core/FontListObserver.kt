package io.app.core

import androidx.lifecycle.Observer

/** Puts the fonts the panel's view model loaded into the font sheet's list. */
class FontListObserver(private val fragment: EditPanelFragment) : Observer<List<FontInfo>> {
    override fun onChanged(value: List<FontInfo>) {
        val adapter = fragment.typefaceAdapter ?: return
        adapter.fonts.clear()
        adapter.fonts.addAll(value)
        adapter.notifyDataSetChanged()
        fragment.fontsLoaded = true
    }
}
