package io.app.core;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * The name DataBinderMapperImpl's naming rule gives R.layout.card_audio_library_item, so
 * DataBindingUtil.inflate returns this AudioLibraryItemBinding for the music library rows.
 */
public class CardAudioLibraryItemBinding extends AudioLibraryItemBinding {
    public CardAudioLibraryItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
