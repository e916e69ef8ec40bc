package com.evnovik.typography.editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.SemanticsConfigurationKt;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.evnovik.typography.MainActivity;
import com.evnovik.typography.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import io.app.core.AssetDownloadDialog;
import io.app.core.AssetDownloaderViewModel;
import io.app.core.DownloadStatus;
import io.app.core.EditPanelFragment;
import io.app.core.FontInfo;
import stubs.backend.BackendStandIn;

/**
 * In the editor's text panel the font card opens the font sheet, listing the backend's fonts
 * (FontsQuery); the search field lists those whose name holds the text (FontsByNameQuery); a
 * tapped font is downloaded through the download sheet (its row on screen until completed) and the
 * template's tile is rebuilt with it, the preview's text then drawn in it. A search that matches no font says so.
 */
@RunWith(RobolectricTestRunner.class)
public class FontPanelTest {
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void searchedFontIsDownloadedAndApplied() throws Exception {
        BackendStandIn backend = EditorLaunch.backend();
        try {
            MainActivity activity = EditorLaunch.start();
            EditPanelFragment panel = (EditPanelFragment) activity.foregroundFragment;
            assertNotNull(panel.previewRenderer);
            int templateFont = EditorLaunch.inkWidth(activity);

            activity.findViewById(R.id.card_typeface_card_view).performClick();
            for (int i = 0; i < 100 && panel.getTypefaceAdapter().getItemCount() == 0; i++) {
                EditorLaunch.idle(50);
            }
            assertTrue(panel.getTypefaceAdapter().getItemCount() > 1);

            panel.fontSearchField.setText("Serif");
            for (int i = 0; i < 100 && panel.getTypefaceAdapter().getItemCount() != 1; i++) {
                EditorLaunch.idle(50);
            }
            assertEquals(1, panel.getTypefaceAdapter().getItemCount());
            FontInfo font = panel.getTypefaceAdapter().getFonts().get(0);
            assertTrue(font.getName().contains("Serif"));

            // The font's row tapped: the download sheet shows the font's row (title, progress, Cancel) on screen,
            // which follows the download to completed; the sheet then closes and the font is applied.
            RecyclerView.ViewHolder fontRow = panel.rvTypeface.findViewHolderForAdapterPosition(0);
            for (int i = 0; i < 100 && fontRow == null; i++) {
                EditorLaunch.idle(50);
                fontRow = panel.rvTypeface.findViewHolderForAdapterPosition(0);
            }
            assertTrue(fontRow.itemView.isShown());
            fontRow.itemView.performClick();
            panel.getChildFragmentManager().executePendingTransactions();
            AssetDownloadDialog sheet = (AssetDownloadDialog) panel.getChildFragmentManager().findFragmentByTag("downloadDialog");
            assertNotNull(sheet);
            AssetDownloaderViewModel sheetModel = new ViewModelProvider(sheet).get(AssetDownloaderViewModel.class);
            String title = sheetModel.requests.get(0).title;
            String cancel = activity.getString(R.string.cancel);
            // The sheet's first frame: on a device it comes long before this small font has landed; here the looper
            // may already hold the download's events (which close the sheet), so the frame is drawn before them.
            View sheetView = sheet.requireDialog().getWindow().getDecorView();
            ReflectionHelpers.callInstanceMethod(sheetView.getParent(), "doTraversal");
            List<SemanticsNode> shown = shown(sheetView);
            assertTrue(texts(shown).toString(), texts(shown).containsAll(List.of(title, cancel)));
            assertTrue(hasProgress(shown));
            for (int i = 0; i < 200 && (activity.globalClass.fontStore.getSelected() != font
                    || !font.getPath().equals(panel.previewRenderer.fontFolder) || panel.dynamicLayout.getChildCount() == 0); i++) {
                EditorLaunch.idle(50);
            }
            assertTrue(sheetModel.requests.get(0).status instanceof DownloadStatus.Completed);
            assertFalse(sheet.isAdded());
            assertSame(font, activity.globalClass.fontStore.getSelected());
            assertTrue(new File(font.getPath()).isFile());
            assertEquals(font.getPath(), panel.previewRenderer.fontFolder);
            assertEquals(font.getName(), panel.binding.fontName.getText().toString());
            assertNotEquals("the text drawn in the picked font", templateFont, EditorLaunch.inkWidth(activity));

            panel.fontSearchField.setText("Fraktur");
            TextView message = panel.getSnackbar().getView().findViewById(com.google.android.material.R.id.snackbar_text);
            String noFonts = activity.getString(R.string.no_fonts_found);
            for (int i = 0; i < 100 && !noFonts.equals(message.getText().toString()); i++) {
                EditorLaunch.idle(50);
            }
            assertEquals(0, panel.getTypefaceAdapter().getItemCount());
            assertEquals(noFonts, message.getText().toString());
        } finally {
            backend.stop();
        }
    }

    /** The nodes a window's Compose content shows on screen: placed, with some area inside the window. */
    private static List<SemanticsNode> shown(View view) {
        List<SemanticsNode> shown = new ArrayList<>();
        if (view instanceof ViewRootForTest) {
            collect(((ViewRootForTest) view).getSemanticsOwner().getUnmergedRootSemanticsNode(), shown);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                shown.addAll(shown(((ViewGroup) view).getChildAt(i)));
            }
        }
        return shown;
    }

    private static void collect(SemanticsNode node, List<SemanticsNode> shown) {
        if (node.getLayoutInfo().isPlaced() && !node.getBoundsInWindow().isEmpty()) {
            shown.add(node);
        }
        for (SemanticsNode child : node.getChildren()) {
            collect(child, shown);
        }
    }

    private static List<String> texts(List<SemanticsNode> nodes) {
        List<String> texts = new ArrayList<>();
        for (SemanticsNode node : nodes) {
            List<AnnotatedString> text = SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsProperties.INSTANCE.getText());
            for (AnnotatedString line : text == null ? List.<AnnotatedString>of() : text) {
                texts.add(line.getText());
            }
        }
        return texts;
    }

    private static boolean hasProgress(List<SemanticsNode> nodes) {
        for (SemanticsNode node : nodes) {
            if (SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsProperties.INSTANCE.getProgressBarRangeInfo()) != null) {
                return true;
            }
        }
        return false;
    }
}
