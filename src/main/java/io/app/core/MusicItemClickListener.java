/*
 * Click handler for an audio library row that marks the row as selected, toggles playback when the
 * row's track is the one loaded in the adapter's shared player, and sets up a download of the
 * track's file. The adapter's playingId and scope (its ExoPlayer) are the shared state read here.
 * A stop returns early, while a resume falls through to the download step. Download events are
 * routed to four listeners, and each of them receives the adapter and holder.
 */
package io.app.core;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import androidx.media3.exoplayer.ExoPlayer;

import com.github.florent37.expansionpanel.ExpansionLayout;

import java.util.Objects;

public final class MusicItemClickListener implements View.OnClickListener {
    public final AudioLibraryAdapter adapter;
    public final AudioLibraryItemBinding binding;
    public final PickedAsset item;
    public final AudioLibraryAdapter.ItemViewHolder myHolder;

    public MusicItemClickListener(AudioLibraryAdapter audioLibraryAdapter, AudioLibraryAdapter.ItemViewHolder viewHolder, PickedAsset pickedAsset, AudioLibraryItemBinding itemBinding) {
        this.adapter = audioLibraryAdapter;
        this.myHolder = viewHolder;
        this.item = pickedAsset;
        this.binding = itemBinding;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        AudioLibraryAdapter adapter = this.adapter;
        AudioLibraryAdapter.ItemViewHolder holder = this.myHolder;
        PickedAsset item = this.item;
        AudioLibraryItemBinding binding = this.binding;
        // Selection is stored before any branch, so the adapter sees this row as selected even
        // when the method returns early.
        adapter.selectedPosition = holder.getAdapterPosition();
        ExpansionLayout layout = holder.binding.expansionLayout;
        // When this track is the one already loaded in the player, toggle its playback
        if (Objects.equals(item.getId(), adapter.playingId) && adapter.scope != null) {
            if (holder.binding.playButton.isChecked()) {
                holder.binding.playButton.setChecked(false);
                ExoPlayer player = adapter.scope;
                if (player == null) {
                    return;
                }
                // A checked button means the track is playing, so unchecking it stops the player;
                // a null scope returns before the download views are touched.
                player.stop();
                return;
            }
            holder.binding.playButton.setChecked(true);
            // Seek bar progress is read as a percentage: progress 40 gives 0.4, so a 200000 ms
            // track resumes at 80000 ms.
            float fraction = holder.binding.seekBar.getProgress() / 100f;
            ExoPlayer player = adapter.scope;
            Objects.requireNonNull(player);
            float position = player.getDuration() * fraction;
            ExoPlayer seekingPlayer = adapter.scope;
            Objects.requireNonNull(seekingPlayer);
            seekingPlayer.seekTo((long) position);
            ExoPlayer resumingPlayer = adapter.scope;
            if (resumingPlayer != null) {
                resumingPlayer.setPlayWhenReady(true);
            }
        }
        binding.downloadIcon.setVisibility(View.GONE);
        binding.playButton.setVisibility(View.VISIBLE);
        // Without a file id no URL can be built, so only a toast is shown and the download views
        // stay as just set.
        if (item.getFileId() != null) {
            String baseUrl = ServiceLocator.assetRoot() + "files/";
            String fileId = item.getFileId();
            Objects.requireNonNull(fileId);
            // The URL is the asset root, then files/, then the id; musicFiles, mp3 and the track
            // name are the downloader's other arguments.
            String url = baseUrl + fileId;
            Context context = binding.root.getContext();
            String name = item.getName();
            DownloadController downloader = new DownloadController(context, url, "musicFiles", "mp3", name);
            // Every listener gets the adapter and holder so it can update this row; completion
            // also receives the expansion layout, binding and item.
            downloader.onStartedListener = new DownloadStartListener(adapter, holder);
            downloader.onCompletedListener = new DownloadCompleteListener(adapter, holder, layout, binding, item);
            downloader.onProgressListener = new DownloadProgressListener(adapter, holder);
            downloader.onErrorListener = new DownloadErrorListener(adapter, holder);
        } else {
            Toast.makeText(holder.binding.root.getContext(), "File id is not available", Toast.LENGTH_SHORT).show();
        }
    }
}
