package com.evnovik.typography.editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.room.MultiInstanceInvalidationService;
import androidx.test.core.app.ApplicationProvider;

import com.airbnb.lottie.TextDelegate;
import com.evnovik.typography.MainActivity;
import com.evnovik.typography.Models.MetaEditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import io.app.core.DelegateTextWatcher;
import io.app.core.TileEditor;
import stubs.backend.BackendStandIn;

/**
 * J11: the editor (MainActivity), started as the template sheet's 'use template' starts it, with
 * the template's tileId, loads the template from the backend into the Lottie preview; typing into a
 * text layer's field changes that layer's text in the template being edited and in the preview.
 */
@RunWith(RobolectricTestRunner.class)
public class EditorTemplateTest {
    @Test
    public void loadsTemplateAndEditsTextLayer() throws Exception {
        BackendStandIn backend = BackendStandIn.start(0);
        System.setProperty("typography.baseUrl", backend.graphqlUrl() + "/");
        System.setProperty("typography.expectedHost", "127.0.0.1");
        System.setProperty("typography.signPad", "==");
        try {
            Context context = ApplicationProvider.getApplicationContext();
            Settings.Secure.putString(context.getContentResolver(), Settings.Secure.ANDROID_ID, "5f3c2a9e8b7d6c41");
            // Room's multi-instance invalidation binds a service, which Robolectric answers with a
            // null component; the app works without it, so the binding is refused here.
            shadowOf((Application) context).declareComponentUnbindable(
                    new ComponentName(context, MultiInstanceInvalidationService.class));
            Intent intent = new Intent(context, MainActivity.class);
            intent.putExtra("MAIN_ACTIVITY_EFFECT_ID", 101);
            MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
            for (int i = 0; i < 150 && (activity.effectData == null || activity.animationView.getComposition() == null); i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(100);
            }
            assertNotNull("template loaded; toast: " + ShadowToast.getTextOfLatestToast(), activity.effectData);
            assertEquals(101, activity.effectData.tileId);
            assertNotNull("preview has the template's animation", activity.animationView.getComposition());
            assertEquals(101, activity.globalClass.currentTemplate.getTileId());

            MetaEditText layer = activity.globalClass.currentTemplate.getMetaEditTexts().get(0);
            String original = layer.getDelegateText();
            TileEditor editor = new TileEditor(activity, activity.animationView, new LinearLayout(activity));
            editor.setLottieTextDelegate(new TextDelegate(activity.animationView));
            EditText field = new EditText(activity);
            field.addTextChangedListener(new DelegateTextWatcher(editor, original));
            field.setText("Hello editor");
            shadowOf(Looper.getMainLooper()).idle();

            assertEquals("Hello editor", layer.getText());
            assertEquals("Hello editor", editor.getLottieTextDelegate().getTextInternal(layer.getTag(), original));
        } finally {
            backend.stop();
        }
    }
}
