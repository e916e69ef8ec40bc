/*
 * Turns status updates into UI changes on one of two panels, picked by type. Type 0 reads each
 * value as a file path and shows its last segment as the audio panel's file name. Any other type
 * reads a ValueHolder and drives the edit panel's one shared snackbar by status level, so each
 * branch sets text, duration and action afresh.
 */
package io.app.core

import androidx.fragment.app.Fragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.evnovik.typography.R

class FontStatusObserver(
    fragment: Fragment,
    @JvmField val type: Int
) : Observer {
    /**
     * Held as Any and cast inside accept, so a type that does not match the fragment's class
     * throws ClassCastException on the first value.
     */
    @JvmField val fragment: Any = fragment

    override fun accept(t: Any?) {
        when (type) {
            0 -> {
                val panel = fragment as AudioPanelFragment
                val path = t as String?
                if (path != null) {
                    // split always returns at least one element: a/b/font.ttf gives font.ttf, and
                    // a path ending in a slash gives an empty name.
                    val parts = path.split("/").toTypedArray()
                    val name = if (parts.isNotEmpty()) parts[parts.size - 1] else null
                    if (name != null) {
                        panel.binding!!.fileName.text = name
                    }
                }
            }
            else -> {
                val panel = fragment as EditPanelFragment
                val holder = t as ValueHolder<*>
                // Levels without a branch here leave the snackbar as it is.
                when (StatusLevels.getLevel(holder.status)) {
                    1 -> {
                        if (panel.snackbar.isShown()) {
                            panel.snackbar.dismiss()
                        }
                    }
                    3 -> {
                        val snackbar = panel.snackbar
                        // Shown only while the typeface sheet is not hidden; extra must be
                        // non-null or the !! throws.
                        if (panel.bsbTypeface.state != BottomSheetBehavior.STATE_HIDDEN) {
                            snackbar.setText(holder.extra!!.message)
                            snackbar.duration = BaseTransientBottomBar.LENGTH_INDEFINITE
                            snackbar.setAction(panel.getString(R.string.try_again), RetryClickListener(panel, 1))
                            snackbar.show()
                        }
                    }
                    4 -> {
                        val snackbar = panel.snackbar
                        snackbar.setText(panel.getString(R.string.j_ep_getting_fonts))
                        // An empty action text hides the action button, clearing any retry action
                        // a previous level 3 update attached.
                        snackbar.setAction("", EmptyClickListener.instance)
                        snackbar.duration = BaseTransientBottomBar.LENGTH_INDEFINITE
                        snackbar.show()
                    }
                    5 -> {
                        // A null or blank token shows the all-explored message; otherwise an empty
                        // adapter shows no-results, while a null adapter or any items dismiss the
                        // snackbar.
                        if (panel.nextPageToken.isNullOrBlank()) {
                            val snackbar = panel.snackbar
                            snackbar.setText(panel.getString(R.string.j_ep_you_are_explored_all_fonts))
                            snackbar.duration = BaseTransientBottomBar.LENGTH_LONG
                            snackbar.setAction(panel.getString(R.string.close), SnackbarActionListener(snackbar, 2))
                            snackbar.show()
                        } else {
                            val count = panel.typefaceAdapter?.itemCount
                            if (count != null && count == 0) {
                                val snackbar = panel.snackbar
                                snackbar.setText(panel.getString(R.string.no_fonts_found))
                                snackbar.duration = BaseTransientBottomBar.LENGTH_SHORT
                                snackbar.setAction(panel.getString(R.string.close), SnackbarCloseListener(snackbar, 1))
                                snackbar.show()
                            } else {
                                panel.snackbar.dismiss()
                            }
                        }
                    }
                }
            }
        }
    }
}
