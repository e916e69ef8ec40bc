/*
 * A no-argument callback run when a track row's download begins. It sets the secondary progress of
 * the row's seek bar to 0, and DownloadProgressListener then raises that value as data arrives.
 */
package io.app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** A track's download started: its row's bar shows no progress yet. */
public final class DownloadStartListener extends Lambda<Unit> implements Function0<Unit> {
    public final AudioLibraryAdapter adapter;
    public final AudioLibraryAdapter.ItemViewHolder holder;

    public DownloadStartListener(AudioLibraryAdapter adapter, AudioLibraryAdapter.ItemViewHolder holder) {
        super(0);
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public Unit invoke() {
        holder.binding.seekBar.setSecondaryProgress(0);
        return Unit.INSTANCE;
    }
}
