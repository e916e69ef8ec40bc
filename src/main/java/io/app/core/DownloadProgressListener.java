package io.app.core;

/** Download progress of a track, shown as its row bar's secondary progress. */
public final class DownloadProgressListener implements FileDownloader.OnProgress {
    public final AudioLibraryAdapter adapter;
    public final AudioLibraryAdapter.ItemViewHolder holder;

    public DownloadProgressListener(AudioLibraryAdapter adapter, AudioLibraryAdapter.ItemViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onProgress(int percent) {
        holder.binding.seekBar.setSecondaryProgress(percent);
    }
}
