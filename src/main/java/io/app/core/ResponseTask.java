package io.app.core;

import android.os.Handler;
import android.os.Looper;

import com.apollographql.apollo3.api.ApolloResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * Runs on its own executor with a picker answer: turns each raw template into an EffectData, then on
 * the main thread appends those not shown yet (by tile id) to the view model's entries and posts the
 * status: more pages while new ones came, the end otherwise.
 */
public final class ResponseTask implements Runnable {
    public final ApolloResponse response;
    public final EntriesViewModel viewModel;
    public final int kind;

    public ResponseTask(ApolloResponse response, EntriesViewModel viewModel, int kind) {
        this.response = response;
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public void run() {
        EntriesQuery.Data data = (EntriesQuery.Data) response.data;
        List<EffectData> page = new ArrayList<>();
        for (EntriesQuery.Item item : data.entries.items) {
            page.add(ElementService.Companion.toRawTemplate(item.value));
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            List<Object> shown = viewModel.entriesState.getValue();
            List<Object> next = shown == null ? new ArrayList<>() : new ArrayList<>(shown);
            int before = next.size();
            for (EffectData effect : page) {
                boolean found = false;
                for (Object old : next) {
                    if (old instanceof EffectData && ((EffectData) old).tileId == effect.tileId) {
                        found = true;
                    }
                }
                if (!found) {
                    next.add(effect);
                }
            }
            viewModel.entriesState.setValue(next);
            viewModel.setState(next.size() > before ? PickerViewModelBase.STATUS_MORE : PickerViewModelBase.STATUS_END, null);
        });
    }
}
