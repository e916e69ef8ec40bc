package io.app.core;

import com.evnovik.typography.Models.GlobalClass;
import com.evnovik.typography.Room.Database;

/**
 * The music chosen in the editor's audio panel: the current pick (also set on the template being
 * edited) and the store that keeps each template's picked file (MusicAssetDao).
 */
public class MusicStore {
    private MusicMeta currentMusic;
    private MusicAssetQueries storage;

    public MusicAssetQueries getStorage() {
        if (storage == null && GlobalClass.appContext != null) {
            storage = Database.getInstance(GlobalClass.appContext).getMusicAssetDao();
        }
        return storage;
    }

    public void setMusicMeta(MusicMeta music) {
        currentMusic = music;
        GlobalClass global = GlobalClass.getInstance();
        if (global != null && global.currentTemplate != null) {
            global.currentTemplate.setMusicMeta(music);
        }
    }

    public MusicMeta getCurrentMusic() {
        return currentMusic;
    }
}
