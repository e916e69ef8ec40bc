package io.app.core

/**
 * The audio panel's wave: dragged by the user, the player seeks there and the new start goes into
 * the view model's counterLiveData (the start the export reads).
 */
class WaveProgressListener(private val fragment: AudioPanelFragment) : (Float, Boolean) -> Unit {
    override fun invoke(progress: Float, fromUser: Boolean) {
        if (!fromUser) return
        val player = (fragment.requireContext() as com.evnovik.typography.MainActivity).player ?: return
        val duration = player.duration
        if (duration <= 0) return
        val start = (duration * progress / 100f).toLong()
        player.seekTo(start)
        fragment.viewModel?.getCounterLiveData()?.set(start)
        fragment.binding?.waveView?.cursorProgress = progress
    }
}
