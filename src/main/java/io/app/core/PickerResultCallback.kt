package io.app.core

import android.net.Uri
import androidx.activity.result.ActivityResultCallback

/** An audio document picked through the panel's launcher: it becomes the panel's music. */
class PickerResultCallback(private val fragment: AudioPanelFragment) : ActivityResultCallback<Uri?> {
    override fun onActivityResult(result: Uri?) {
        if (result == null) return
        val file = UriFiles.toFile(fragment.requireContext(), result)
        fragment.viewModel?.getMessageLiveData()?.set(file.absolutePath)
        fragment.preparePlayback(MusicMeta(0L, path = file.absolutePath), false)
    }
}
