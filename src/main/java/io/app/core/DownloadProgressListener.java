/*
 * Progress callback for one track row. It copies the Fetch Download's progress into the secondary
 * progress of the row's seek bar and leaves the bar's primary progress untouched.
 */
package io.app.core;

import com.tonyodev.fetch2.Download;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** Download progress of a track, shown as its row bar's secondary progress. */
public final class DownloadProgressListener extends Lambda<Unit> implements Function1<Download, Unit> {
    public final AudioLibraryAdapter adapter;
    public final AudioLibraryAdapter.ItemViewHolder holder;

    public DownloadProgressListener(AudioLibraryAdapter adapter, AudioLibraryAdapter.ItemViewHolder holder) {
        super(1);
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public Unit invoke(Download download) {
        // Fetch reports progress as a percentage, and -1 while the total size is still unknown.
        holder.binding.seekBar.setSecondaryProgress(download.getProgress());
        return Unit.INSTANCE;
    }
}
