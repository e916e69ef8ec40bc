package io.app.core

import java.io.File

/**
 * A font picked in the font sheet: downloaded (DownloadController) into the app's fonts folder
 * unless it is there already, then handed to the panel (BottomSheetCollapser) to apply.
 */
class TypefaceClickListener(private val fragment: EditPanelFragment) : (FontInfo) -> Unit {
    override fun invoke(font: FontInfo) {
        val context = fragment.requireContext()
        val name = font.fileName ?: font.name
        val local = File(context.getExternalFilesDir(null), "fonts/$name.ttf")
        val apply = BottomSheetCollapser(font, fragment)
        if (local.isFile && local.length() > 0) {
            font.path = local.absolutePath
            apply.invoke(font.name)
            return
        }
        val controller = DownloadController(context, font.path, "fonts", "ttf", name)
        controller.onCompletedListener = { file ->
            font.path = file
            fragment.lastFontPath = file
            apply.invoke(font.name)
        }
        controller.onErrorListener = { _ -> fragment.loadingSnackbar.setText(fragment.getString(com.evnovik.typography.R.string.sww)).show() }
    }
}
