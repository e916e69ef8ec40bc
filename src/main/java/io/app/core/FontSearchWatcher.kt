package io.app.core

import android.text.Editable
import android.text.TextWatcher

/** The font sheet's search field: each change lists the fonts whose name holds the text. */
class FontSearchWatcher(private val fragment: EditPanelFragment) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        fragment.viewModel.search(s?.toString() ?: "")
    }
}
