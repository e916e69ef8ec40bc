package io.app.core

import androidx.lifecycle.Observer
import com.google.android.material.chip.Chip

/**
 * The music library sheet's categories: one chip and one track list (AudioLibraryAdapter) per
 * category; the first is shown, a chip shows its own. A chosen track goes to onAssetSelected.
 */
class StateObserver(private val fragment: MusicLibraryPickerFragment, private val kind: Int) : Observer<List<MusicCategoryPayload>> {
    override fun onChanged(value: List<MusicCategoryPayload>) {
        val chips = fragment.binding.categoryChips
        chips.removeAllViews()
        fragment.tabAdapters.clear()
        value.forEachIndexed { index, category ->
            val tracks = category.musics.mapIndexed { position, music -> PickedAsset.fromTrack(music.fragments.musicType, position) }
            val adapter = AudioLibraryAdapter(tracks.toMutableList())
            adapter.onItemClick = fragment.onAssetSelected
            fragment.tabAdapters.add(adapter)
            val chip = Chip(fragment.requireContext())
            chip.text = category.title
            chip.isCheckable = true
            chip.setOnClickListener {
                fragment.selectedIndex = index
                fragment.selectTab(index)
            }
            chips.addView(chip)
        }
        if (fragment.tabAdapters.isNotEmpty()) {
            fragment.selectedIndex = 0
            fragment.selectTab(0)
        }
    }
}
