/*
 * Wraps PickerManager's shared fields: the selections and maxCount read and write straight through
 * to it, and fileTypes copies every add or clear into PickerManager.fileTypes.
 */
package io.app.core

import android.net.Uri
import droidninja.filepicker.PickerManager

/** The file picker's settings as the audio panel sets them (FilePickerActivity reads PickerManager). */
object FilePickerSettings {
    var selectionEnabled = false
    val selectedMedia: ArrayList<Uri> get() = PickerManager.selectedPhotos
    val selectedDocs: ArrayList<Uri> get() = PickerManager.selectedFiles
    val fileTypes = object : ArrayList<SupportedFileType>() {
        // Only add and clear are mirrored; other ArrayList changes, such as remove, leave
        // PickerManager as it was.
        override fun add(element: SupportedFileType): Boolean {
            PickerManager.fileTypes.addAll(element.extensions)
            return super.add(element)
        }

        override fun clear() {
            PickerManager.fileTypes.clear()
            super.clear()
        }
    }
    var maxCount: Int
        get() = PickerManager.maxCount
        set(value) { PickerManager.maxCount = value }
    var theme = 0
}
