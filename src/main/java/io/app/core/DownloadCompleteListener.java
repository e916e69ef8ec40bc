package io.app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import androidx.media3.common.MediaItem;
import androidx.media3.exoplayer.ExoPlayer;

import com.github.florent37.expansionpanel.ExpansionLayout;

/**
 * A track's file is here: it is kept on the item, becomes the adapter's playing track and plays
 * in the adapter's player (a previous one is released); its row opens and is rebound, which shows
 * the selected mark and the use button.
 */
public final class DownloadCompleteListener extends Lambda<Unit> implements Function1<String, Unit> {
    public final AudioLibraryAdapter adapter;
    public final AudioLibraryAdapter.ItemViewHolder holder;
    public final ExpansionLayout layout;
    public final AudioLibraryItemBinding binding;
    public final PickedAsset item;

    public DownloadCompleteListener(AudioLibraryAdapter adapter, AudioLibraryAdapter.ItemViewHolder holder,
            ExpansionLayout layout, AudioLibraryItemBinding binding, PickedAsset item) {
        super(1);
        this.adapter = adapter;
        this.holder = holder;
        this.layout = layout;
        this.binding = binding;
        this.item = item;
    }

    @Override
    public Unit invoke(String path) {
        item.setPath(path);
        adapter.playingId = item.getId();
        if (adapter.scope != null) {
            adapter.scope.release();
        }
        ExoPlayer player = new ExoPlayer.Builder(binding.root.getContext()).build();
        adapter.scope = player;
        player.setMediaItem(MediaItem.fromUri(path));
        player.prepare();
        player.setPlayWhenReady(true);
        binding.playButton.setChecked(true);
        layout.expand(true);
        int position = holder.getBindingAdapterPosition();
        if (position >= 0) {
            adapter.notifyItemChanged(position);
        }
        return Unit.INSTANCE;
    }
}
