/*
 * Failure callback for one track row. It unchecks and hides the play button, makes the download
 * icon visible again in its place, and shows the failure message as a short toast.
 */
package io.app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import android.view.View;
import android.widget.Toast;

/** A track's download failed: the row shows the download icon again and the error is shown. */
public final class DownloadErrorListener extends Lambda<Unit> implements Function1<String, Unit> {
    public final AudioLibraryAdapter adapter;
    public final AudioLibraryAdapter.ItemViewHolder holder;

    public DownloadErrorListener(AudioLibraryAdapter adapter, AudioLibraryAdapter.ItemViewHolder holder) {
        super(1);
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public Unit invoke(String message) {
        holder.binding.playButton.setChecked(false);
        holder.binding.playButton.setVisibility(View.GONE);
        holder.binding.downloadIcon.setVisibility(View.VISIBLE);
        // String.valueOf turns a null message into the text "null", so the toast is still shown.
        Toast.makeText(holder.binding.root.getContext(), String.valueOf(message), Toast.LENGTH_SHORT).show();
        return Unit.INSTANCE;
    }
}
