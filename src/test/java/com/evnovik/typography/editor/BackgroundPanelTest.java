package com.evnovik.typography.editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.app.AlertDialog;
import android.graphics.drawable.ColorDrawable;
import android.widget.EditText;

import com.evnovik.typography.MainActivity;
import com.evnovik.typography.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import io.app.core.BackgroundPanelFragment;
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
            // The message carries the latest toast, so a failed template load reports its reason.
            assertNotNull("template loaded; toast: " + ShadowToast.getTextOfLatestToast(), activity.effectData);

            activity.panelMenu.setSelectedItemId(R.id.menu_main_background);
            // Idling lets the fragment transaction commit before its visibility is checked.
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(activity.backgroundFragment.isVisible());

            // The hex field emptied: OK shows the panel's message and leaves the background as it was.
            int background = ((ColorDrawable) activity.findViewById(R.id.frameLayout2).getBackground()).getColor();
            activity.findViewById(R.id.card_solid_color).performClick();
            // The solid colour card's click has just shown this dialog, so the latest dialog is
            // the hex entry.
            AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
            ((EditText) shadowOf(dialog).getView()).setText("");
            // Cleared so the toast checked below can only come from this OK press, not from toasts
            // shown during the load.
            ShadowToast.reset();
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertNotNull("the panel's message", ShadowToast.getLatestToast());
            assertEquals("the colour unchanged", background, ((ColorDrawable) activity.findViewById(R.id.frameLayout2).getBackground()).getColor());
            assertTrue(activity.backgroundFragment.isVisible());

            // Each click builds a new dialog, so it is fetched again rather than reusing the first
            // one.
            activity.findViewById(R.id.card_solid_color).performClick();
            dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
            EditText hex = (EditText) shadowOf(dialog).getView();
            hex.setText("#FF336699");
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            shadowOf(Looper.getMainLooper()).idle();

            // The same ARGB value as "#FF336699" (alpha FF, red 33, green 66, blue 99); the top
            // bit is set, so the int is negative.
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
            // The images arrive asynchronously: up to 100 rounds of 50 ms, about 5 s, each idling
            // the main looper, stopping once any are listed.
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

    /** The panel menu's background item: the background panel. */
    private static BackgroundPanelFragment openBackgroundPanel(MainActivity activity) {
        activity.panelMenu.setSelectedItemId(R.id.menu_main_background);
        // Idling commits the panel switch so the fragment is attached before it is returned.
        shadowOf(Looper.getMainLooper()).idle();
        return (BackgroundPanelFragment) activity.backgroundFragment;
    }
}
