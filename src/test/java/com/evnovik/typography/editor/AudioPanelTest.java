package com.evnovik.typography.editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.OpenableColumns;
import android.view.View;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.recyclerview.widget.RecyclerView;

import com.evnovik.typography.MainActivity;
import com.evnovik.typography.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileInputStream;
import java.lang.reflect.Field;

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
    private static final File AUDIO = new File(System.getProperty("user.dir"), "stubs/backend/data/music/calm-pad.ogg");

    @Test
    public void pickedLocalAudioIsChosenAndPlayed() throws Exception {
        BackendStandIn backend = EditorLaunch.backend();
        try {
            MainActivity activity = EditorLaunch.start();
            AudioPanelFragment panel = pickDocument(activity, Uri.fromFile(AUDIO));

            assertEquals(AUDIO.getAbsolutePath(), activity.getViewModel().getMessageLiveData().getValue());
            assertEquals("calm-pad.ogg", panel.getBinding().fileName.getText().toString());
            assertNotNull(activity.player.getCurrentMediaItem());
            assertEquals(Uri.parse(AUDIO.getAbsolutePath()), activity.player.getCurrentMediaItem().localConfiguration.uri);
            assertEquals(AUDIO.getAbsolutePath(), activity.globalClass.currentTemplate.getMusicMeta().getPath());
        } finally {
            backend.stop();
        }
    }

    /** A document its provider names with a folder (Holiday/calm-pad.ogg) is copied into the cache as calm-pad.ogg, and played. */
    @Test
    public void pickedDocumentNamedWithAFolderIsCopiedAndPlayed() throws Exception {
        BackendStandIn backend = EditorLaunch.backend();
        try {
            MainActivity activity = EditorLaunch.start();
            Uri document = Uri.parse("content://documents/calm");
            Robolectric.setupContentProvider(Documents.class, "documents");
            shadowOf(activity.getContentResolver()).registerInputStream(document, new FileInputStream(AUDIO));
            pickDocument(activity, document);

            File copy = new File(activity.getCacheDir(), "calm-pad.ogg");
            assertEquals(copy.getAbsolutePath(), activity.getViewModel().getMessageLiveData().getValue());
            assertEquals(Uri.parse(copy.getAbsolutePath()), activity.player.getCurrentMediaItem().localConfiguration.uri);
        } finally {
            backend.stop();
        }
    }

    /** Two tracks picked in turn: the editor's player holds one listener of the panel, not one per track. */
    @Test
    public void pickingAgainKeepsOnePlayerListener() throws Exception {
        BackendStandIn backend = EditorLaunch.backend();
        try {
            MainActivity activity = EditorLaunch.start();
            pickDocument(activity, Uri.fromFile(AUDIO));
            int listeners = listeners(activity.player);
            pickDocument(activity, Uri.fromFile(AUDIO));
            assertEquals(listeners, listeners(activity.player));
        } finally {
            backend.stop();
        }
    }

    /** The audio panel, opened, with the document picker's answer to its pick button: uri. */
    private static AudioPanelFragment pickDocument(MainActivity activity, Uri uri) {
        activity.panelMenu.setSelectedItemId(R.id.menu_main_audio);
        shadowOf(Looper.getMainLooper()).idle();
        AudioPanelFragment panel = activity.audioFragment;
        panel.getBinding().pickAudioLayout.performClick();
        ShadowActivity.IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, picker.intent.getAction());
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(uri));
        shadowOf(Looper.getMainLooper()).idle();
        return panel;
    }

    /** The listeners added to the player (ExoPlayerImpl's ListenerSet). */
    private static int listeners(ExoPlayer player) throws ReflectiveOperationException {
        Field field = player.getClass().getDeclaredField("listeners");
        field.setAccessible(true);
        return ((ListenerSet<?>) field.get(player)).size();
    }

    /** A document provider that names its one document (AUDIO, read through the registered stream) with a folder. */
    public static class Documents extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            MatrixCursor cursor = new MatrixCursor(new String[]{OpenableColumns.DISPLAY_NAME});
            cursor.addRow(new Object[]{"Holiday/calm-pad.ogg"});
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 0;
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
