package io.app.core;

import android.view.View;
import android.widget.Toast;

/** A track's download failed: the row shows the download icon again and the error is shown. */
public final class DownloadErrorListener implements FileDownloader.OnError {
    public final AudioLibraryAdapter adapter;
    public final AudioLibraryAdapter.ItemViewHolder holder;

    public DownloadErrorListener(AudioLibraryAdapter adapter, AudioLibraryAdapter.ItemViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onError(String message) {
        holder.binding.playButton.setChecked(false);
        holder.binding.playButton.setVisibility(View.GONE);
        holder.binding.downloadIcon.setVisibility(View.VISIBLE);
        Toast.makeText(holder.binding.root.getContext(), String.valueOf(message), Toast.LENGTH_SHORT).show();
    }
}
