/*
 * Runs on the UI thread to tell the user an encode failed, showing the render-failed string as a
 * toast on the callback's activity.
 */
package io.app.core;

import android.widget.Toast;

import com.evnovik.typography.R;

/** UI-thread message of a failed encode (FfmpegRunnable), shown for duration (1 = long). */
public final class ShowToastAction implements Runnable {
    public final FfmpegCallback callback;
    public final int duration;

    public ShowToastAction(FfmpegCallback callback, int duration) {
        this.callback = callback;
        this.duration = duration;
    }

    @Override
    public void run() {
        // The same activity both resolves the string and hosts the toast, so callback.activity
        // must be non-null when this runs.
        Toast.makeText(callback.activity, callback.activity.getString(R.string.j_render_failed), duration).show();
    }
}
