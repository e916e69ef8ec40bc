package com.evnovik.typography.editor;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Looper;
import android.provider.Settings;

import androidx.room.MultiInstanceInvalidationService;
import androidx.test.core.app.ApplicationProvider;

import com.evnovik.typography.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import io.app.core.EditPanelFragment;
import io.app.core.ScreenRecorder;
import stubs.backend.BackendStandIn;

/** Starts the editor as the template sheet's 'use template' does (with a tileId) against the backend stand-in. */
final class EditorLaunch {
    private EditorLaunch() {
    }

    static BackendStandIn backend() throws Exception {
        BackendStandIn backend = BackendStandIn.start(0);
        System.setProperty("typography.baseUrl", backend.graphqlUrl() + "/");
        System.setProperty("typography.expectedHost", "127.0.0.1");
        System.setProperty("typography.signPad", "==");
        return backend;
    }

    /** The editor for template 101 once its text panel has built the template's layers in its font. */
    static MainActivity start() throws Exception {
        return start(101);
    }

    /** The editor for the template tileId once its text panel has built the template's layers in its font (fetched at load). */
    static MainActivity start(int tileId) throws Exception {
        return built(launch(tileId));
    }

    /** Waits until activity's text panel has built the template's layers in its font; returns activity. */
    static MainActivity built(MainActivity activity) throws Exception {
        EditPanelFragment panel = (EditPanelFragment) activity.foregroundFragment;
        for (int i = 0; i < 150 && (panel.previewRenderer == null || panel.previewRenderer.fontFolder == null
                || panel.previewRenderer.getInputSlots() == null || panel.previewRenderer.getInputSlots().isEmpty()); i++) {
            idle(100);
        }
        return activity;
    }

    /** The editor just started for the template tileId. */
    static MainActivity launch(int tileId) throws Exception {
        return launchController(tileId).get();
    }

    /** The editor just started for the template tileId, with its controller (to leave it). */
    static ActivityController<MainActivity> launchController(int tileId) {
        Context context = ApplicationProvider.getApplicationContext();
        Settings.Secure.putString(context.getContentResolver(), Settings.Secure.ANDROID_ID, "5f3c2a9e8b7d6c41");
        // Room's multi-instance invalidation binds its service (each template load opens and
        // closes a database); Robolectric binds it to the service's own binder.
        ComponentName invalidation = new ComponentName(context, MultiInstanceInvalidationService.class);
        shadowOf((Application) context).setComponentNameAndServiceForBindService(invalidation,
                Robolectric.setupService(MultiInstanceInvalidationService.class).onBind(new Intent()));
        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra("MAIN_ACTIVITY_EFFECT_ID", tileId);
        return Robolectric.buildActivity(MainActivity.class, intent).setup();
    }

    /** Holds the text panel's template load (EffectLoadTask, on AsyncTask's serial executor) until the result completes (30 s at most). */
    static CompletableFuture<Void> holdTextPanelLoad() {
        CompletableFuture<Void> hold = new CompletableFuture<>();
        AsyncTask.execute(() -> hold.completeOnTimeout(null, 30, TimeUnit.SECONDS).join());
        return hold;
    }

    /** Runs the main looper's tasks one at a time (waiting while it has none) until done, at most 3000. */
    static void stepUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 3000 && !done.getAsBoolean(); i++) {
            if (shadowOf(Looper.getMainLooper()).isIdle()) {
                Thread.sleep(5);
            }
            shadowOf(Looper.getMainLooper()).runOneTask();
        }
    }

    /**
     * The width of the ink of the editor's preview drawn now at frame 30 (its text fully shown), as a
     * phone draws a frame: Robolectric draws none by itself (and needs native graphics to draw).
     */
    static int inkWidth(MainActivity activity) {
        activity.animationView.setFrame(30);
        Bitmap frame = ScreenRecorder.captureBitmap(activity.animationView);
        int[] pixels = new int[frame.getWidth() * frame.getHeight()];
        frame.getPixels(pixels, 0, frame.getWidth(), 0, 0, frame.getWidth(), frame.getHeight());
        int left = frame.getWidth();
        int right = -1;
        for (int i = 0; i < pixels.length; i++) {
            if (Color.alpha(pixels[i]) != 0) {
                left = Math.min(left, i % frame.getWidth());
                right = Math.max(right, i % frame.getWidth());
            }
        }
        return right - left + 1;
    }

    static void idle(long millis) throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idle();
        Thread.sleep(millis);
    }
}
