/*
 * Reads each picker tile id's cached EffectData through the DAO on the thread that runs it. It
 * then posts the hits to the main looper, which applies them only if the picker is still empty.
 */
package io.app.core;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/** Off the main thread: the cached templates of the picker's tile ids (Room), shown while the list is still empty. */
public final class EntriesFetchRunnable implements Runnable {
    public final EntriesViewModel viewModel;
    public final int kind;

    public EntriesFetchRunnable(EntriesViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public void run() {
        List<Object> cached = new ArrayList<>();
        // Iterates a snapshot of pickerIds, so the loop walks a fixed list.
        for (Integer id : new ArrayList<>(viewModel.pickerIds)) {
            EffectData effect = viewModel.dao.getItem(id);
            if (effect != null) {
                cached.add(effect);
            }
        }
        // No cached template at all: nothing is posted.
        if (cached.isEmpty()) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            List<Object> shown = viewModel.entriesState.getValue();
            // Checked again on the main thread, because a page may have been set while the reads
            // ran.
            if (shown == null || shown.isEmpty()) {
                viewModel.entriesState.setValue(cached);
            }
        });
    }
}
