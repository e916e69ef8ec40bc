package io.app.core;

/** A track's download started: its row's bar shows no progress yet. */
public final class DownloadStartListener implements FileDownloader.OnStart {
    public final AudioLibraryAdapter adapter;
    public final AudioLibraryAdapter.ItemViewHolder holder;

    public DownloadStartListener(AudioLibraryAdapter adapter, AudioLibraryAdapter.ItemViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onStart() {
        holder.binding.seekBar.setSecondaryProgress(0);
    }
}
