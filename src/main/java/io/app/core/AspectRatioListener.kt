package io.app.core

import com.evnovik.typography.Models.GlobalClass

/** The text panel's aspect ratio list: the picked ratio goes into the template and sizes the preview to it. */
class AspectRatioListener(private val fragment: EditPanelFragment) : (AspectRatio) -> Unit {
    override fun invoke(ratio: AspectRatio) {
        val global = fragment.requireContext().applicationContext as GlobalClass
        global.currentTemplate?.setAspectRatio(ratio.ratio)
        val frame = fragment.mainFrame ?: return
        val preview = fragment.backgroundAnimation ?: return
        val params = preview.layoutParams
        val width = frame.width
        val height = frame.height
        if (width > 0 && height > 0) {
            // The largest box of this ratio that fits the frame.
            if (width / ratio.ratio <= height) {
                params.width = width
                params.height = (width / ratio.ratio).toInt()
            } else {
                params.width = (height * ratio.ratio).toInt()
                params.height = height
            }
        } else {
            params.height = (params.width.coerceAtLeast(1) / ratio.ratio).toInt()
        }
        preview.layoutParams = params
    }
}
