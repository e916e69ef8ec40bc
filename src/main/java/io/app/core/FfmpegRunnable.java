/*
 * Runs one of two jobs, chosen by kind. With kind 0 it executes an FFmpeg command array and
 * reports the outcome through an FfmpegCallback, posting UI work to its MainActivity. With any
 * other kind it hands an existing file path to a VideoFile for processing, or shows a toast when
 * the file is missing. first and second must hold the types that the kind expects, because run
 * casts them without checking.
 */
package io.app.core;


import kotlin.jvm.internal.Intrinsics;
import android.util.Log;
import android.widget.Toast;

import com.arthenica.mobileffmpeg.Config;
import com.arthenica.mobileffmpeg.FFmpeg;
import com.evnovik.typography.MainActivity;
import com.evnovik.typography.Models.GlobalClass;

import java.io.File;
import java.util.Arrays;

public final class FfmpegRunnable implements Runnable {
    public final Object first;
    public final Object second;
    /**
     * With 0, first is a String[] command and second an FfmpegCallback; with any other value,
     * first is a path String and second a VideoFile.
     */
    public final int kind;

    public FfmpegRunnable(Object obj, Object obj2, int i) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0: {
                String[] strArr = (String[]) this.first;
                FfmpegCallback ffmpegCallback = (FfmpegCallback) this.second;
                Intrinsics.checkNotNullParameter(strArr, StringDecryptor.decrypt(4189115458001512363L));
                Intrinsics.checkNotNullParameter(ffmpegCallback, StringDecryptor.decrypt(4189115436526675883L));
                // The log callback is registered before execute so that log lines produced during
                // this run reach the callback.
                Config.enableLogCallback(new FfmpegLogCallback(ffmpegCallback));
                // execute blocks until the command finishes and returns its exit code.
                int returnCode = FFmpeg.execute(strArr);
                Log.i(StringDecryptor.decrypt(4189115406461904811L), StringDecryptor.decrypt(4189115350627329963L));
                // Code 0 is success: the status update is posted to the activity's UI thread
                // through runOnUiThread.
                if (returnCode == 0) {
                    MainActivity mainActivity = (MainActivity) ffmpegCallback.activity;
                    mainActivity.runOnUiThread(new ShowStatusAction(ffmpegCallback, 3));
                    Log.i(StringDecryptor.decrypt(4189115178828638123L), StringDecryptor.decrypt(4189115118699095979L));
                    return;
                } else if (returnCode != 255) {
                    // The failure toast appears only when the callback is not cancelled and the
                    // shared state is not paused; checkNotNull throws if globalClass is null.
                    if (!ffmpegCallback.isCancelled()) {
                        GlobalClass globalClass = ffmpegCallback.globalClass;
                        Intrinsics.checkNotNull(globalClass);
                        if (!globalClass.isPaused) {
                            MainActivity mainActivity2 = (MainActivity) ffmpegCallback.activity;
                            mainActivity2.runOnUiThread(new ShowToastAction(ffmpegCallback, 1));
                        }
                    }
                    String tag = StringDecryptor.decrypt(4189114719267137451L);
                    // Arrays.copyOf builds the one-element varargs array, so the format receives
                    // the return code as its only argument.
                    String message = String.format(StringDecryptor.decrypt(4189114659137595307L), Arrays.copyOf(new Object[]{Integer.valueOf(returnCode)}, 1));
                    Intrinsics.checkNotNullExpressionValue(message, StringDecryptor.decrypt(4189114410029492139L));
                    Log.i(tag, message);
                    return;
                } else {
                    Log.i(StringDecryptor.decrypt(4189114938310469547L), StringDecryptor.decrypt(4189114878180927403L));
                    return;
                }
            }
            default: {
                String str = (String) this.first;
                VideoFile videoFile = (VideoFile) this.second;
                int i = VideoFile.mode;
                Intrinsics.checkNotNullParameter(str, StringDecryptor.decrypt(4189084302308747179L));
                Intrinsics.checkNotNullParameter(videoFile, StringDecryptor.decrypt(4189084276538943403L));
                File file = new File(str);
                if (file.exists()) {
                    // mask 12: the last two arguments take their default values
                    VideoFile.processWithDefaults(videoFile, file, 1, 0, false, 12);
                    return;
                }
                // Duration 1 is Toast.LENGTH_LONG.
                Toast.makeText(videoFile.context, StringDecryptor.decrypt(4189084246474172331L), 1).show();
                return;
            }
        }
    }
}
