package io.app.core;

import android.util.Log;

import com.arthenica.mobileffmpeg.LogCallback;
import com.arthenica.mobileffmpeg.LogMessage;

/** FFmpeg's log lines of an encode, written to the log. */
public final class FfmpegLogCallback implements LogCallback {
    public final FfmpegCallback callback;

    public FfmpegLogCallback(FfmpegCallback callback) {
        this.callback = callback;
    }

    @Override
    public void apply(LogMessage message) {
        Log.i("ffmpeg", String.valueOf(message.getText()));
    }
}
