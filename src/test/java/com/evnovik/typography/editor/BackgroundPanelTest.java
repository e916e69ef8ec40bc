package com.evnovik.typography.editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.app.AlertDialog;
import android.graphics.drawable.ColorDrawable;
import android.widget.EditText;

import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.SemanticsConfigurationKt;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.evnovik.typography.MainActivity;
import com.evnovik.typography.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import io.app.core.AssetDownloadDialog;
import io.app.core.AssetDownloaderViewModel;
import io.app.core.BackgroundPanelFragment;
import io.app.core.DownloadRequest;
import io.app.core.DownloadStatus;
import io.app.core.VideoLoader;
import stubs.backend.BackendStandIn;

/**
 * In the editor (MainActivity) started with a template's tileId, the panel menu opens the
 * background panel (BackgroundPanelFragment); the solid colour card's hex entry sets the preview's
 * background colour and the template's solid background.
 */
@RunWith(RobolectricTestRunner.class)
public class BackgroundPanelTest {
    @Test
    public void solidColourFromHexEntrySetsPreviewBackground() throws Exception {
        BackendStandIn backend = EditorLaunch.backend();
        try {
            MainActivity activity = EditorLaunch.start();
            assertNotNull("template loaded; toast: " + ShadowToast.getTextOfLatestToast(), activity.effectData);

            activity.panelMenu.setSelectedItemId(R.id.menu_main_background);
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(activity.backgroundFragment.isVisible());

            // The hex field emptied: OK keeps the editor open.
            activity.findViewById(R.id.card_solid_color).performClick();
            AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
            ((EditText) shadowOf(dialog).getView()).setText("");
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertFalse(activity.isFinishing());
            assertTrue(activity.backgroundFragment.isVisible());

            activity.findViewById(R.id.card_solid_color).performClick();
            dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
            EditText hex = (EditText) shadowOf(dialog).getView();
            hex.setText("#FF336699");
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            shadowOf(Looper.getMainLooper()).idle();

            int colour = 0xFF336699;
            assertEquals(colour, ((ColorDrawable) activity.findViewById(R.id.frameLayout2).getBackground()).getColor());
            assertEquals(colour, activity.globalClass.currentTemplate.getSolidBgMeta().getColor());
        } finally {
            backend.stop();
        }
    }

    /** The stock image sheet lists the backend stand-in's images for its first category ("Abstract"). */
    @Test
    public void stockImageSheetListsTheStandInsImages() throws Exception {
        BackendStandIn backend = EditorLaunch.backend();
        System.setProperty("typography.stockImagesUrl", "http://127.0.0.1:" + backend.port() + "/stock/images/");
        try {
            MainActivity activity = EditorLaunch.start();
            BackgroundPanelFragment panel = openBackgroundPanel(activity);

            activity.findViewById(R.id.image_picker_library).performClick();
            for (int i = 0; i < 100 && panel.imagePicker.images.isEmpty(); i++) {
                EditorLaunch.idle(50);
            }
            assertEquals(2, panel.imagePicker.images.size());
            assertTrue(panel.imagePicker.images.get(0).getString("largeImageURL").endsWith("/stock/files/backgrounds/bg-image-1.png"));
        } finally {
            System.clearProperty("typography.stockImagesUrl");
            backend.stop();
        }
    }

    /**
     * A stock video of the stand-in's search ("dark") picked through the video sheet's listener opens the download sheet
     * (AssetDownloadDialog: its header and the video's row); the row follows the download to completed at 100 %, then
     * the sheet closes and the saved file plays as the background.
     */
    @Test
    public void stockVideoDownloadShowsTheSheetThenPlays() throws Exception {
        BackendStandIn backend = EditorLaunch.backend();
        System.setProperty("typography.stockVideosUrl", "http://127.0.0.1:" + backend.port() + "/stock/videos/");
        try {
            MainActivity activity = EditorLaunch.start();
            BackgroundPanelFragment panel = openBackgroundPanel(activity);
            panel.loadVideoList(VideoLoader.searchUrl("dark"));
            for (int i = 0; i < 100 && panel.videoAdapter == null; i++) {
                EditorLaunch.idle(50);
            }
            panel.videoAdapter.listener.onVideoClick(panel.videos.get(0));
            activity.getSupportFragmentManager().executePendingTransactions();
            AssetDownloadDialog sheet = null;
            for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
                if (fragment instanceof AssetDownloadDialog) {
                    sheet = (AssetDownloadDialog) fragment;
                }
            }
            assertNotNull(sheet);
            AssetDownloaderViewModel sheetModel = new ViewModelProvider(sheet).get(AssetDownloaderViewModel.class);
            DownloadRequest row = sheetModel.requests.get(0);
            // The sheet as first drawn (one main-thread task at a time, before the download's events).
            View sheetView = sheet.requireDialog().getWindow().getDecorView();
            for (int i = 0; i < 100 && texts(sheetView).isEmpty(); i++) {
                shadowOf(Looper.getMainLooper()).runOneTask();
            }
            assertTrue(texts(sheetView).contains(activity.getString(R.string.downloading)));
            assertTrue(texts(sheetView).contains(row.title));

            for (int i = 0; i < 200 && activity.videoPath == null; i++) {
                EditorLaunch.idle(50);
            }
            row = sheetModel.requests.get(0);
            assertTrue(row.status instanceof DownloadStatus.Completed);
            assertEquals(100, row.progress);
            assertTrue(row.description.startsWith(activity.getString(R.string.download_completed)));
            assertFalse(sheet.isAdded());
            File saved = new File(activity.videoPath);
            assertEquals(new File(System.getProperty("user.dir"), "stubs/backend/data/backgrounds/bg-video-1.mp4").length(), saved.length());
            assertEquals(View.VISIBLE, panel.videoView.getVisibility());
        } finally {
            System.clearProperty("typography.stockVideosUrl");
            backend.stop();
        }
    }

    /** The panel menu's background item: the background panel. */
    private static BackgroundPanelFragment openBackgroundPanel(MainActivity activity) {
        activity.panelMenu.setSelectedItemId(R.id.menu_main_background);
        shadowOf(Looper.getMainLooper()).idle();
        return (BackgroundPanelFragment) activity.backgroundFragment;
    }

    /** The texts a window's Compose content shows. */
    private static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view instanceof ViewRootForTest) {
            collect(((ViewRootForTest) view).getSemanticsOwner().getUnmergedRootSemanticsNode(), texts);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }

    private static void collect(SemanticsNode node, List<String> texts) {
        List<AnnotatedString> text = SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsProperties.INSTANCE.getText());
        if (text != null) {
            for (AnnotatedString line : text) {
                texts.add(line.getText());
            }
        }
        for (SemanticsNode child : node.getChildren()) {
            collect(child, texts);
        }
    }
}
