package com.evnovik.typography.editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.evnovik.typography.MainActivity;
import com.evnovik.typography.Models.MetaEditText;
import com.evnovik.typography.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import io.app.core.AudioPanelFragment;
import io.app.core.EditPanelFragment;
import stubs.backend.BackendStandIn;

/**
 * The editor (MainActivity), started as the template sheet's 'use template' starts it, with
 * the template's tileId, loads the template from the backend and shows its text panel, whose
 * tile (LottieTextTile) lists the template's text layers; typing into a layer's field changes the
 * layer's text in the template being edited and in the Lottie preview. The panel menu switches to
 * the audio panel.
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
            assertSame(panel, activity.getSupportFragmentManager().findFragmentById(R.id.panel_container));
            assertNotNull("preview has the template's animation", activity.animationView.getComposition());
            MetaEditText layer = activity.globalClass.currentTemplate.getMetaEditTexts().get(0);
            assertEquals(layer.getDelegateText(), panel.previewRenderer.getInputSlots().get(0).delegateText);

            EditText field = activity.findViewById(R.id.card_text_control_text);
            field.setText("Hello editor");
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals("Hello editor", layer.getText());
            assertEquals("Hello editor", panel.previewRenderer.getLottieTextDelegate()
                    .getTextInternal(layer.getTag(), layer.getDelegateText()));

            activity.panelMenu.setSelectedItemId(R.id.menu_main_audio);
            shadowOf(Looper.getMainLooper()).idle();
            Fragment shown = activity.getSupportFragmentManager().findFragmentById(R.id.panel_container);
            assertTrue(shown instanceof AudioPanelFragment);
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
