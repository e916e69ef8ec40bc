package io.app.core;

/** On the UI thread after a library track was chosen: the audio panel loads it into the player, not started. */
public final class MusicSelectedTask implements Runnable {
    public final AudioPanelFragment fragment;
    public final MusicStore store;

    public MusicSelectedTask(AudioPanelFragment fragment, MusicStore store) {
        this.fragment = fragment;
        this.store = store;
    }

    @Override
    public void run() {
        MusicMeta music = store == null ? null : store.getCurrentMusic();
        if (music != null && fragment.isAdded()) {
            fragment.preparePlayback(music, true);
        }
    }
}
