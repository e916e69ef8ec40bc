package io.app.core

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior

/** The text panel's font card: opens the font sheet half way, loading the fonts the first time. */
class CardClickAction(private val fragment: EditPanelFragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        if (!fragment.fontsLoaded) {
            fragment.viewModel.loadMore()
        }
        fragment.typefaceSheet.state = BottomSheetBehavior.STATE_HALF_EXPANDED
    }
}
