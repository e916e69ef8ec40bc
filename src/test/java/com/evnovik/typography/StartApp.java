package com.evnovik.typography;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.SemanticsConfiguration;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import stubs.backend.BackendStandIn;
import stubs.billing.BillingServiceStandIn;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintWriter;

/**
 * The README's start command: starts the backend stand-in, registers the billing service stand-in, launches the launcher activity as
 * Android would (Application created, activity started and resumed), then saves a PNG of the first screen and a text dump of
 * its view tree under target/start/. Not a test: surefire leaves it out unless asked for by name.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void start() throws Exception {
        // The app's backend is the stand-in in stubs/backend, on this machine.
        BackendStandIn backend = BackendStandIn.start(0);
        System.setProperty("typography.baseUrl", backend.graphqlUrl() + "/");
        System.setProperty("typography.expectedHost", "127.0.0.1");
        System.setProperty("typography.signPad", "==");
        Context context = ApplicationProvider.getApplicationContext();
        // A device has an ANDROID_ID; Robolectric's is empty. The app's request headers derive from it.
        Settings.Secure.putString(context.getContentResolver(), Settings.Secure.ANDROID_ID, "5f3c9a1be2d4c6a8");
        // The Play Store's billing service is the stand-in in stubs/billing, bound as Android would bind it.
        BillingServiceStandIn.register((Application) context.getApplicationContext(), BillingServiceStandIn.DATA);
        // The screen is drawn below on a software canvas, which can't draw hardware bitmaps (Coil's default).
        coil.Coil.setImageLoader(new coil.ImageLoader.Builder(context).allowHardware(false).build());
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> launcher =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        // Frames only as the clock moves: the home tab's shimmer animates without end, so idling at a fixed time
        // (which setup() does) would otherwise never return.
        org.robolectric.shadows.ShadowChoreographer.setPaused(true);
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
        // Bounded: the home tab's shimmer animates without end, so an unbounded idle() would never return.
        // The backend answers on other threads in real time: let 3 s of both clocks pass.
        for (int i = 0; i < 30; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        }

        File dir = new File("target/start");
        dir.mkdirs();
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        // Drawn twice: the thumbnails' crossfade starts at their first draw and takes 200 ms.
        root.draw(new Canvas(bitmap));
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(300));
        root.draw(new Canvas(bitmap));
        File png = new File(dir, "first-screen.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        File tree = new File(dir, "view-tree.txt");
        try (PrintWriter out = new PrintWriter(tree)) {
            dump(root, "", out);
        }
        System.out.println("Started " + launcher.getName() + "; screen: " + png.getAbsolutePath()
                + "; view tree: " + tree.getAbsolutePath());
    }

    private static void dump(View view, String indent, PrintWriter out) {
        String id = view.getId() == View.NO_ID || view.getId() < 0x7f000000 ? "" : " id=" + view.getResources().getResourceEntryName(view.getId());
        out.println(indent + view.getClass().getName() + id + " " + view.getWidth() + "x" + view.getHeight()
                + (view.getContentDescription() != null ? " \"" + view.getContentDescription() + "\"" : ""));
        if (view instanceof ViewRootForTest) {
            dump(((ViewRootForTest) view).getSemanticsOwner().getUnmergedRootSemanticsNode(), indent + "  ", out);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                dump(group.getChildAt(i), indent + "  ", out);
            }
        }
    }

    /** Compose content: its semantics nodes with their texts and descriptions. */
    private static void dump(SemanticsNode node, String indent, PrintWriter out) {
        SemanticsConfiguration config = node.getConfig();
        out.println(indent + "compose node " + node.getId()
                + (config.contains(SemanticsProperties.INSTANCE.getText()) ? " text=" + config.get(SemanticsProperties.INSTANCE.getText()) : "")
                + (config.contains(SemanticsProperties.INSTANCE.getContentDescription()) ? " description=" + config.get(SemanticsProperties.INSTANCE.getContentDescription()) : ""));
        for (SemanticsNode child : node.getChildren()) {
            dump(child, indent + "  ", out);
        }
    }
}
