package com.evnovik.typography.editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import com.evnovik.typography.MainActivity;
import com.evnovik.typography.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;

import io.app.core.AudioPanelFragment;
import stubs.backend.BackendStandIn;

/**
 * J14: in the editor the panel menu opens the audio panel; a local audio file picked through the
 * document picker becomes the music the export reads (the view model's messageLiveData), its name
 * is shown, and it is loaded into MainActivity's player and kept for the template.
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
}
