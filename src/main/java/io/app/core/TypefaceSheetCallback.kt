package io.app.core

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior

/** The font sheet: hidden, it drops the search field's focus and the loading message. */
class TypefaceSheetCallback(private val fragment: EditPanelFragment) : BottomSheetBehavior.BottomSheetCallback() {
    override fun onStateChanged(bottomSheet: View, newState: Int) {
        if (newState == BottomSheetBehavior.STATE_HIDDEN) {
            fragment.fontSearchField.clearFocus()
            fragment.loadingSnackbar.dismiss()
        }
    }

    override fun onSlide(bottomSheet: View, slideOffset: Float) {}
}
