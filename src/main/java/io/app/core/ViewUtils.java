/*
 * Static Android helpers: encoding the device key, cross-fading and switching views, checking
 * connectivity, opening a URI, converting dp to pixels, and passing a modifier to the Compose
 * layout materializer.
 */
package io.app.core;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.util.Base64;
import android.view.View;

public class ViewUtils {
    public static final int VALUE;

    static {
        StringDecryptor.decrypt(4189132917043570603L);
        VALUE = 0;
    }

    public static String encodeDeviceKey() {
        String deviceKey = DeviceKey.get();
        // The key is Base64-encoded twice with DEFAULT flags, which add line breaks, so the second
        // encoding is applied to the first's text including those breaks.
        deviceKey = Base64.encodeToString(Base64.encodeToString(deviceKey.getBytes(), Base64.DEFAULT).getBytes(), Base64.DEFAULT);
        // Drops the last two characters of the double encoding and appends a fixed suffix from
        // StringDecryptor.
        return deviceKey.substring(0, deviceKey.length() - 2) + StringDecryptor.decrypt(4189133170446641067L);
    }

    /** encodeDeviceKey, as the download sheet's request headers call it. */
    public static String yen() {
        return encodeDeviceKey();
    }

    public static void crossFade(final View view, View view2) {
        if (view2 != null) {
            view2.setAlpha(0.0f);
            view2.setVisibility(View.VISIBLE);
            // Clearing the listener keeps a listener left on view2's animator by an earlier
            // animate() call from firing for this fade-in.
            view2.animate().alpha(1.0f).setDuration(300L).setListener(null);
        }

        if (view != null) {
            // The fade-out lasts 300 ms, the same as the fade-in, and view becomes GONE only at
            // the end, so it stops taking layout space after it is invisible.
            view.animate().alpha(0.0f).setDuration(300L).setListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animator) {
                    view.setVisibility(View.GONE);
                }
            });
        }
    }

    public static boolean isNetworkConnected(Context context) {
        // The service name comes from StringDecryptor, and the result is cast to
        // ConnectivityManager.
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(StringDecryptor.decrypt(4189133432439646123L));
        // Returns true while a network is still connecting as well as once it is connected, and
        // false when there is no active network.
        return (connectivityManager.getActiveNetworkInfo() != null && connectivityManager.getActiveNetworkInfo().isConnectedOrConnecting());
    }

    public static void openUrl(Context context, String str) {
        // The Intent action comes from StringDecryptor; if no app handles it, startActivity throws
        // ActivityNotFoundException.
        context.startActivity(new Intent(StringDecryptor.decrypt(4189133376605071275L), Uri.parse(str)));
    }

    public static int dpToPx(int i) {
        // Uses the system display density and truncates toward zero: 10 dp at density 2.625 gives
        // 26.25, which becomes 26.
        return (int) (((float) i) * Resources.getSystem().getDisplayMetrics().density);
    }

    /** Hides the first view and shows the second (either may be null). */
    public static void switchViews(android.view.View hide, android.view.View show) {
        if (hide != null) {
            hide.setVisibility(android.view.View.GONE);
        }
        if (show != null) {
            show.setVisibility(android.view.View.VISIBLE);
        }
    }

    /** The layout materializer of modifier (androidx.compose.ui.layout.LayoutKt.materializerOf). */
    public static <N> kotlin.jvm.functions.Function3<androidx.compose.runtime.SkippableUpdater<N>, androidx.compose.runtime.Composer, Integer, kotlin.Unit> materializer(androidx.compose.ui.Modifier modifier) {
        return LayoutKt.materializerOf(modifier);
    }
}
