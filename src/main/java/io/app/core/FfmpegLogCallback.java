package io.app.core;

import android.util.Log;

import com.arthenica.mobileffmpeg.LogCallback;
import com.arthenica.mobileffmpeg.LogMessage;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * FFmpeg's log lines of an encode, written to the log; its "frame=N" lines are the encode's half of
 * the render's progress (50 + N * 50 / frames, the frames being the captured odd template frames),
 * reported on the main thread once the capture's half (FrameAnimator, 0-50) is done, as the encode
 * reads the frames while they are captured.
 */
public final class FfmpegLogCallback implements LogCallback {
    private static final Pattern FRAME = Pattern.compile("frame=\\s*(\\d+)");

    public final FfmpegCallback callback;

    public FfmpegLogCallback(FfmpegCallback callback) {
        this.callback = callback;
    }

    @Override
    public void apply(LogMessage message) {
        Log.i("ffmpeg", String.valueOf(message.getText()));
        Matcher frame = FRAME.matcher(String.valueOf(message.getText()));
        if (frame.find()) {
            float progress = Math.min(100f, 50 + Integer.parseInt(frame.group(1)) * 50f / ((callback.totalFrames + 1) / 2));
            callback.activity.runOnUiThread(() -> {
                FfmpegCallback.ProgressListener listener = callback.progressListener;
                if (listener != null && callback.progress >= 50) {
                    callback.encodeProgress = progress;
                    listener.onProgress(progress);
                }
            });
        }
    }
}
