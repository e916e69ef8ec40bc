package com.evnovik.typography.editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.evnovik.typography.MainActivity;
import com.evnovik.typography.Models.MetaEditText;
import com.evnovik.typography.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.concurrent.CompletableFuture;

import io.app.core.EditPanelFragment;
import io.app.core.EffectTemplate;
import io.app.core.ImageAsset;
import stubs.backend.BackendStandIn;

/**
 * The editor (MainActivity), started as the template sheet's 'use template' starts it, with
 * the template's tileId, loads the template from the backend and shows its text panel, whose
 * tile (LottieTextTile) lists the template's text layers, shown in their fields and the preview in
 * the template's own font (fetched at load from the data's path); typing into a layer's field changes the layer's text in
 * the template being edited and in the Lottie preview; an empty colour entry changes nothing. The panel menu switches to the audio panel.
 * The editor left before the template's font arrives: the font's arrival crashes nothing. A frame
 * drawn before the text panel sets the font throws nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class EditorTemplateTest {
    @Test
    public void showsTextPanelAndEditsTextLayer() throws Exception {
        BackendStandIn backend = EditorLaunch.backend();
        try {
            MainActivity activity = EditorLaunch.start();
            EditPanelFragment panel = (EditPanelFragment) activity.foregroundFragment;
            assertNotNull("template loaded; toast: " + ShadowToast.getTextOfLatestToast(), activity.effectData);
            assertTrue(panel.isVisible());
            assertNotNull("preview has the template's animation", activity.animationView.getComposition());
            MetaEditText layer = activity.globalClass.currentTemplate.getMetaEditTexts().get(0);
            assertEquals(layer.getDelegateText(), panel.previewRenderer.getInputSlots().get(0).delegateText);

            EditText field = activity.findViewById(R.id.card_text_control_text);
            assertEquals(layer.getDelegateText(), field.getText().toString());
            assertEquals(layer.getDelegateText(), panel.previewRenderer.getLottieTextDelegate()
                    .getTextInternal(layer.getTag(), layer.getDelegateText()));
            String font = activity.globalClass.currentTemplate.getFont().getPath();
            assertTrue("the template's font is on disk", new File(font).isFile());
            assertEquals("the data's font file", new File(System.getProperty("user.dir"), "stubs/backend/data/fonts/DejaVuSans-Bold.ttf").length(), new File(font).length());
            assertEquals(font, panel.previewRenderer.fontFolder);
            assertNull("no font picked in the font sheet", activity.globalClass.fontStore.getSelected());

            field.setText("Hello editor");
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals("Hello editor", layer.getText());
            assertEquals("Hello editor", panel.previewRenderer.getLottieTextDelegate()
                    .getTextInternal(layer.getTag(), layer.getDelegateText()));

            // The layer's colour entry opens empty: OK on it leaves the layer's colour as it was.
            int textColour = layer.getTextColor();
            activity.findViewById(R.id.color_btn).performClick();
            AlertDialog colour = (AlertDialog) ShadowAlertDialog.getLatestDialog();
            colour.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals("the colour unchanged", textColour, layer.getTextColor());
            assertTrue(panel.isVisible());

            activity.panelMenu.setSelectedItemId(R.id.menu_main_audio);
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(activity.audioFragment.isVisible());
            assertTrue(panel.isHidden());
        } finally {
            backend.stop();
        }
    }

    /** The editor left while the template's font (fetched at load) is on its way: its arrival, after, crashes nothing. */
    @Test
    public void leavingBeforeTheFontArrives() throws Exception {
        BackendStandIn backend = EditorLaunch.backend();
        try {
            CompletableFuture<Void> load = EditorLaunch.holdTextPanelLoad();
            ActivityController<MainActivity> editor = EditorLaunch.launchController(101);
            MainActivity activity = editor.get();
            load.complete(null);
            // One task at a time until the font's download is asked for (template 101's only download), then left at once.
            EditorLaunch.stepUntil(() -> activity.fetchInstance != null);
            EffectTemplate template = activity.globalClass.currentTemplate;
            assertFalse("the font is not there yet", new File(template.getFont().getPath()).isFile());
            editor.pause().stop().destroy();
            for (int i = 0; i < 100 && !new File(template.getFont().getPath()).isFile(); i++) {
                EditorLaunch.idle(50);
            }
            assertTrue("the font arrived", new File(template.getFont().getPath()).isFile());
        } finally {
            backend.stop();
        }
    }

    /**
     * The preview drawn as a phone draws it: a frame drawn as soon as the template's animation is in,
     * before the text panel has built the tile (its load held back until then), throws nothing and
     * draws the default face; once the template's font has arrived the text is drawn in it.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void previewIsDrawnInTheTemplatesFont() throws Exception {
        BackendStandIn backend = EditorLaunch.backend();
        try {
            CompletableFuture<Void> firstFrame = EditorLaunch.holdTextPanelLoad();
            MainActivity activity = EditorLaunch.launch(101);
            EditorLaunch.stepUntil(() -> activity.animationView.getComposition() != null);
            int defaultFace = EditorLaunch.inkWidth(activity);
            firstFrame.complete(null);
            EditorLaunch.built(activity);
            assertNotEquals("the text drawn in the template's font", defaultFace, EditorLaunch.inkWidth(activity));
        } finally {
            backend.stop();
        }
    }

    /** Template 201's image layer: its row in the text panel picks an image, which replaces the layer's image in the preview. */
    @Test
    public void imageLayerIsReplaced() throws Exception {
        BackendStandIn backend = EditorLaunch.backend();
        try {
            MainActivity activity = EditorLaunch.start(201);
            EditPanelFragment panel = (EditPanelFragment) activity.foregroundFragment;
            LinearLayout rows = activity.findViewById(R.id.imageAssetsDynamicLayout);
            assertEquals(1, rows.getChildCount());

            rows.getChildAt(0).performClick();
            ShadowActivity.IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
            assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.getAction());
            File image = new File(System.getProperty("user.dir"), "stubs/backend/data/backgrounds/bg-image-1.png");
            shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(image)));
            shadowOf(Looper.getMainLooper()).idle();

            ImageView row = (ImageView) rows.getChildAt(0);
            for (int i = 0; i < 100 && row.getDrawable() == null; i++) {
                EditorLaunch.idle(50);
            }
            assertNotNull("the row shows the picked image", row.getDrawable());
            ImageAsset asset = panel.previewRenderer.getLayers().get(0).getImage();
            assertEquals(image.getAbsolutePath(), asset.path);
            Bitmap shown = activity.animationView.getComposition().getImages().get(asset.id).getBitmap();
            assertEquals(BitmapFactory.decodeFile(image.getAbsolutePath()).getWidth(), shown.getWidth());
        } finally {
            backend.stop();
        }
    }

    /** A tileId the backend doesn't have: the load's error shows over the preview with its retry, and no panel opens. */
    @Test
    public void unknownTemplateShowsTheLoadError() throws Exception {
        BackendStandIn backend = EditorLaunch.backend();
        try {
            MainActivity activity = EditorLaunch.launch(999);
            for (int i = 0; i < 100 && activity.loadingView.errorContainer.getVisibility() != View.VISIBLE; i++) {
                EditorLaunch.idle(50);
            }
            assertEquals(View.VISIBLE, activity.loadingView.wrapper.getVisibility());
            assertEquals(View.VISIBLE, activity.loadingView.errorContainer.getVisibility());
            assertTrue(activity.loadingView.messageText.getText().length() > 0);
            assertNull(activity.getSupportFragmentManager().findFragmentById(R.id.panel_container));
        } finally {
            backend.stop();
        }
    }
}
