package com.evnovik.typography.editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.app.AlertDialog;
import android.graphics.drawable.ColorDrawable;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.room.MultiInstanceInvalidationService;
import androidx.test.core.app.ApplicationProvider;

import com.evnovik.typography.MainActivity;
import com.evnovik.typography.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import io.app.core.BackgroundPanelFragment;
import io.app.core.EditPanelFragment;
import stubs.backend.BackendStandIn;

/**
 * J13: in the editor (MainActivity) started with a template's tileId, the panel menu opens the
 * background panel (BackgroundPanelFragment); the solid colour card's hex entry sets the preview's
 * background colour and the template's solid background.
 */
@RunWith(RobolectricTestRunner.class)
public class BackgroundPanelTest {
    @Test
    public void solidColourFromHexEntrySetsPreviewBackground() throws Exception {
        BackendStandIn backend = BackendStandIn.start(0);
        System.setProperty("typography.baseUrl", backend.graphqlUrl() + "/");
        System.setProperty("typography.expectedHost", "127.0.0.1");
        System.setProperty("typography.signPad", "==");
        try {
            Context context = ApplicationProvider.getApplicationContext();
            Settings.Secure.putString(context.getContentResolver(), Settings.Secure.ANDROID_ID, "5f3c2a9e8b7d6c41");
            ComponentName invalidation = new ComponentName(context, MultiInstanceInvalidationService.class);
            shadowOf((Application) context).setComponentNameAndServiceForBindService(invalidation,
                    Robolectric.setupService(MultiInstanceInvalidationService.class).onBind(new Intent()));
            Intent intent = new Intent(context, MainActivity.class);
            intent.putExtra("MAIN_ACTIVITY_EFFECT_ID", 101);
            MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
            EditPanelFragment panel = (EditPanelFragment) activity.foregroundFragment;
            for (int i = 0; i < 150 && (panel.dynamicLayout == null || panel.dynamicLayout.getChildCount() == 0); i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(100);
            }
            assertNotNull("template loaded; toast: " + ShadowToast.getTextOfLatestToast(), activity.effectData);

            activity.panelMenu.setSelectedItemId(R.id.menu_main_background);
            shadowOf(Looper.getMainLooper()).idle();
            Fragment shown = activity.getSupportFragmentManager().findFragmentById(R.id.panel_container);
            assertTrue(shown instanceof BackgroundPanelFragment);

            activity.findViewById(R.id.card_solid_color).performClick();
            AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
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
}
