package com.evnovik.typography;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.provider.Settings;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.concurrent.atomic.AtomicReference;

import io.app.core.DownloadController;
import stubs.backend.BackendStandIn;

/**
 * J16: an asset (a font) is downloaded with DownloadController through the Fetch2 stand-in from the
 * backend stand-in, which serves fonts only to requests carrying the app's salt headers.
 */
@RunWith(RobolectricTestRunner.class)
public class AssetDownloadTest {
    @Test
    public void downloadsAFontWithProgressIntoTheExternalFilesDir() throws Exception {
        BackendStandIn server = BackendStandIn.start(0);
        try {
            Context context = ApplicationProvider.getApplicationContext();
            // The salt headers carry the device's ANDROID_ID, which a real device always has.
            Settings.Secure.putString(context.getContentResolver(), Settings.Secure.ANDROID_ID, "5f3c2a9e8b7d6c41");
            String url = "http://127.0.0.1:" + server.port() + "/files/fonts/DejaVuSerif.ttf";
            DownloadController controller = new DownloadController(context, url, "fonts", "ttf", "DejaVuSerif");
            AtomicReference<String> completed = new AtomicReference<>();
            AtomicReference<String> error = new AtomicReference<>();
            AtomicReference<Integer> progress = new AtomicReference<>();
            controller.onCompletedListener = file -> { completed.set(file); return kotlin.Unit.INSTANCE; };
            controller.onErrorListener = name -> { error.set(name); return kotlin.Unit.INSTANCE; };
            controller.onProgressListener = download -> { progress.set(download.getProgress()); return kotlin.Unit.INSTANCE; };

            long end = System.currentTimeMillis() + 20000;
            while (completed.get() == null && error.get() == null && System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(20);
            }
            assertNull(error.get());
            File expected = new File(context.getExternalFilesDir(null), "fonts/DejaVuSerif.ttf");
            assertEquals(expected.getAbsolutePath(), completed.get());
            assertEquals(Integer.valueOf(100), progress.get());
            assertEquals(new File(System.getProperty("user.dir"), "stubs/backend/data/fonts/DejaVuSerif.ttf").length(), expected.length());
            assertTrue(expected.length() > 0);
            controller.fetch.close();
        } finally {
            server.stop();
        }
    }
}
