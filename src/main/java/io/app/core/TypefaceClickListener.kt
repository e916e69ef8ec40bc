package io.app.core

import java.io.File

/**
 * A font picked in the font sheet: downloaded (FontDownloadHandler, the download sheet) into the app's fonts folder
 * unless it is there already, then handed to the panel (BottomSheetCollapser) to apply.
 */
class TypefaceClickListener(private val fragment: EditPanelFragment) : (FontInfo) -> Unit {
    override fun invoke(font: FontInfo) {
        val local = File(fragment.requireContext().cacheDir, "fonts/${font.fileName}.ttf")
        if (local.isFile && local.length() > 0) {
            font.path = local.absolutePath
            BottomSheetCollapser(font, fragment).invoke(font.name)
            return
        }
        FontDownloadHandler(fragment).invoke(font, null)
    }
}
