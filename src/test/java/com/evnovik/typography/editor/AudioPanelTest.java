package com.evnovik.typography.editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.evnovik.typography.MainActivity;
import com.evnovik.typography.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;

import io.app.core.AudioLibraryAdapter;
import io.app.core.AudioPanelFragment;
import io.app.core.MusicLibraryPickerFragment;
import io.app.core.PickedAsset;
import stubs.backend.BackendStandIn;

/**
 * In the editor the panel menu opens the audio panel; a local audio file picked through the
 * document picker, or a track of the music library (by category, from the backend), becomes the
 * music the export reads (the view model's messageLiveData), is loaded into MainActivity's player
 * and kept for the template; a library track shows in the render dialog's asset row.
 */
@RunWith(RobolectricTestRunner.class)
public class AudioPanelTest {
    @Test
    public void pickedLocalAudioIsChosenAndPlayed() throws Exception {
        BackendStandIn backend = EditorLaunch.backend();
        try {
            MainActivity activity = EditorLaunch.start();
            activity.panelMenu.setSelectedItemId(R.id.menu_main_audio);
            shadowOf(Looper.getMainLooper()).idle();
            AudioPanelFragment panel = activity.audioFragment;

            panel.getBinding().pickAudioLayout.performClick();
            ShadowActivity.IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
            assertEquals(Intent.ACTION_OPEN_DOCUMENT, picker.intent.getAction());
            File audio = new File(System.getProperty("user.dir"), "stubs/backend/data/music/calm-pad.ogg");
            shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(audio)));
            shadowOf(Looper.getMainLooper()).idle();

            assertEquals(audio.getAbsolutePath(), activity.getViewModel().getMessageLiveData().getValue());
            assertEquals("calm-pad.ogg", panel.getBinding().fileName.getText().toString());
            assertNotNull(activity.player.getCurrentMediaItem());
            assertEquals(Uri.parse(audio.getAbsolutePath()), activity.player.getCurrentMediaItem().localConfiguration.uri);
            assertEquals(audio.getAbsolutePath(), activity.globalClass.currentTemplate.getMusicMeta().getPath());
        } finally {
            backend.stop();
        }
    }

    /** A track of the backend's music library, previewed (downloaded) in its row, then used. */
    @Test
    public void libraryTrackIsDownloadedAndChosen() throws Exception {
        BackendStandIn backend = EditorLaunch.backend();
        try {
            MainActivity activity = EditorLaunch.start();
            MusicLibraryPickerFragment picker = openLibrary(activity);
            RecyclerView list = picker.getBinding().recyclerView;
            AudioLibraryAdapter adapter = (AudioLibraryAdapter) list.getAdapter();
            PickedAsset track = adapter.items.get(0);
            download(list, 0, track);
            assertTrue(new File(track.getUri()).isFile());

            layout(list);
            ((AudioLibraryAdapter.ItemViewHolder) list.findViewHolderForAdapterPosition(0)).binding.actionButton.performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(track.getUri(), activity.getViewModel().getMessageLiveData().getValue());
            assertEquals(Uri.parse(track.getUri()), activity.player.getCurrentMediaItem().localConfiguration.uri);
            assertEquals(track.getId(), activity.globalClass.currentTemplate.getMusicMeta().getPickedAsset().getId());

            // The render dialog shows the picked track in its asset row.
            activity.showRenderDialog();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(View.VISIBLE, activity.renderingDialog.binding.assetContainer.getVisibility());
        } finally {
            backend.stop();
        }
    }

    /**
     * A Calm track downloaded (not used) in its row, which the Upbeat chip reuses for its first,
     * undownloaded track (the last Calm row goes to the pool last, so it is the one reused): its
     * Use button uses nothing.
     */
    @Test
    public void reusedRowUseButtonDoesNotUseAnotherCategorysTrack() throws Exception {
        BackendStandIn backend = EditorLaunch.backend();
        try {
            MainActivity activity = EditorLaunch.start();
            MusicLibraryPickerFragment picker = openLibrary(activity);
            RecyclerView list = picker.getBinding().recyclerView;
            PickedAsset calm = picker.tabAdapters.get(0).items.get(1);
            download(list, 1, calm);
            assertNotNull(calm.getUri());
            layout(list);

            picker.getBinding().categoryChips.getChildAt(1).performClick();
            layout(list);
            ((AudioLibraryAdapter.ItemViewHolder) list.findViewHolderForAdapterPosition(0)).binding.actionButton.performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertNull(activity.getViewModel().getMessageLiveData().getValue());
            assertNull(activity.globalClass.currentTemplate.getMusicMeta());
        } finally {
            backend.stop();
        }
    }

    /** The audio panel's music library, once its two categories are in. */
    private static MusicLibraryPickerFragment openLibrary(MainActivity activity) throws InterruptedException {
        activity.panelMenu.setSelectedItemId(R.id.menu_main_audio);
        shadowOf(Looper.getMainLooper()).idle();
        AudioPanelFragment panel = activity.audioFragment;
        panel.getBinding().libraryButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        MusicLibraryPickerFragment picker = (MusicLibraryPickerFragment) panel.getChildFragmentManager().findFragmentByTag("musicLibrary");
        for (int i = 0; i < 100 && picker.tabAdapters.size() < 2; i++) {
            EditorLaunch.idle(50);
        }
        assertEquals(2, picker.tabAdapters.size());
        return picker;
    }

    /** The row's more button downloads its track (not used). */
    private static void download(RecyclerView list, int position, PickedAsset track) throws InterruptedException {
        layout(list);
        ((AudioLibraryAdapter.ItemViewHolder) list.findViewHolderForAdapterPosition(position)).binding.moreButton.performClick();
        for (int i = 0; i < 200 && track.getUri() == null; i++) {
            EditorLaunch.idle(50);
        }
    }

    private static void layout(RecyclerView list) {
        shadowOf(Looper.getMainLooper()).idle();
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1200, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1200);
    }
}
