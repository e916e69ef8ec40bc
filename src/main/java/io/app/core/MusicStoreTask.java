package io.app.core;

import com.evnovik.typography.Models.GlobalClass;

/** Keeps the audio file picked for the template being edited (its cache entry in the music store). */
public final class MusicStoreTask implements Runnable {
    public final MusicStore store;
    public final String path;
    public final AudioPanelFragment fragment;

    public MusicStoreTask(MusicStore store, String path, AudioPanelFragment fragment) {
        this.store = store;
        this.path = path;
        this.fragment = fragment;
    }

    @Override
    public void run() {
        GlobalClass global = GlobalClass.getInstance();
        if (global == null || global.currentTemplate == null) {
            return;
        }
        store.getStorage().insert(new MusicAssetCache(String.valueOf(global.currentTemplate.getTileId()), path));
    }
}
