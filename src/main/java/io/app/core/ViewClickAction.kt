package io.app.core

import android.view.View

/** The text panel's add-effects button: reloads the template's layers into the panel and preview. */
class ViewClickAction(private val fragment: EditPanelFragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        fragment.backgroundAnimation?.let { fragment.loadEffect(fragment.lastFontPath, it) }
    }
}
