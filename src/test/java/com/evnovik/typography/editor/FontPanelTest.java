package com.evnovik.typography.editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.evnovik.typography.MainActivity;
import com.evnovik.typography.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

import io.app.core.EditPanelFragment;
import io.app.core.FontInfo;
import stubs.backend.BackendStandIn;

/**
 * In the editor's text panel the font card opens the font sheet, listing the backend's fonts
 * (FontsQuery); the search field lists those whose name holds the text (FontsByNameQuery); a
 * picked font is downloaded and the template's tile is rebuilt with it. A search that matches no
 * font says so.
 */
@RunWith(RobolectricTestRunner.class)
public class FontPanelTest {
    @Test
    public void searchedFontIsDownloadedAndApplied() throws Exception {
        BackendStandIn backend = EditorLaunch.backend();
        try {
            MainActivity activity = EditorLaunch.start();
            EditPanelFragment panel = (EditPanelFragment) activity.foregroundFragment;
            assertNotNull(panel.previewRenderer);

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

            panel.getTypefaceAdapter().getOnItemClicked().invoke(font);
            for (int i = 0; i < 200 && (activity.globalClass.fontStore.getSelected() != font
                    || !font.getPath().equals(panel.previewRenderer.fontFolder) || panel.dynamicLayout.getChildCount() == 0); i++) {
                EditorLaunch.idle(50);
            }
            assertSame(font, activity.globalClass.fontStore.getSelected());
            assertTrue(new File(font.getPath()).isFile());
            assertEquals(font.getPath(), panel.previewRenderer.fontFolder);
            assertEquals(font.getName(), panel.binding.fontName.getText().toString());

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
}
