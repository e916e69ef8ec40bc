/*
 * Runnable that builds a MusicMeta from the stored id, path and type and asks the owning
 * AudioPanelFragment to prepare playback with it. It then sets the path on the view model's
 * message data when a view model exists, and logs an onMusicLibraryAdded analytics event when
 * analytics is set.
 */
package io.app.core;

import android.os.Bundle;

import androidx.core.os.BundleKt;
import kotlin.TuplesKt;
import kotlin.jvm.internal.Intrinsics;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.evnovik.typography.viewModels.MainActivityVM;

public final class MusicLibraryTask implements Runnable {
    public final long musicId;
    public final String path;
    public final PickedAsset musicType;
    public final AudioPanelFragment owner;

    public MusicLibraryTask(long musicId, String path, PickedAsset musicType, AudioPanelFragment owner) {
        this.musicId = musicId;
        this.path = path;
        this.musicType = musicType;
        this.owner = owner;
    }

    @Override
    public final void run() {
        long musicId = this.musicId;
        String path = this.path;
        PickedAsset musicType = this.musicType;
        AudioPanelFragment this$0 = this.owner;
        // Kotlin null checks on the captured values; a null path, type or owner throws before any
        // playback work.
        Intrinsics.checkNotNullParameter(path, "$path");
        Intrinsics.checkNotNullParameter(musicType, "$musicType");
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        MusicMeta musicMeta = new MusicMeta(musicId, null, path, null, musicType, 0L);
        this$0.preparePlayback(musicMeta, false);
        MainActivityVM mainActivityVM = this$0.getViewModel();
        MutableFlag<String> messageData = mainActivityVM == null ? null : mainActivityVM.getMessageLiveData();
        if (messageData != null) {
            messageData.setValue(path);
        }
        // The bundle holds one entry whose key and value are both onMusicLibraryAdded.
        Bundle bundle = BundleKt.bundleOf(TuplesKt.to("onMusicLibraryAdded", "onMusicLibraryAdded"));
        FirebaseAnalytics firebaseAnalytics = this$0.analytics;
        if (firebaseAnalytics != null) {
            firebaseAnalytics.logEvent("onMusicLibraryAdded", bundle);
        }
    }
}
