package io.app.core;

import android.view.View;

import androidx.media3.exoplayer.ExoPlayer;

/**
 * The use button of a downloaded track: passes its file, the start offset in ms (where the row's
 * bar stands in the track, 0 with no player) and the asset to the adapter's onItemClick (the
 * audio panel adds it to the template).
 */
public final class ItemActionListener implements View.OnClickListener {
    public final AudioLibraryAdapter.ItemViewHolder holder;
    public final PickedAsset item;
    public final int which;

    public ItemActionListener(AudioLibraryAdapter.ItemViewHolder holder, PickedAsset item, int which) {
        this.holder = holder;
        this.item = item;
        this.which = which;
    }

    @Override
    public void onClick(View view) {
        AudioLibraryAdapter adapter = (AudioLibraryAdapter) holder.getBindingAdapter();
        if (adapter == null || adapter.onItemClick == null || item.getUri() == null) {
            return;
        }
        long start = 0L;
        ExoPlayer player = adapter.scope;
        if (player != null && player.getDuration() > 0) {
            start = (long) (player.getDuration() * (holder.binding.seekBar.getProgress() / 100f));
            player.stop();
        }
        adapter.onItemClick.invoke(item.getUri(), start, item);
    }
}
