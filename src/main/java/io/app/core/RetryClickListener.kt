package io.app.core

import android.view.View

/** The font sheet's 'try again': loads the fonts again. */
class RetryClickListener(private val fragment: EditPanelFragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        fragment.viewModel.total = 0
        fragment.viewModel.loadMore()
    }
}
