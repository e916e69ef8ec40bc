/*
 * Handles the result of an upload made for a VideoFile owner. On success it stores the returned
 * URL as the owner's template video preview, logs an event, and then builds a seven-string command
 * from the local output file, a size value and a timestamped path. It runs ExportRunnable with
 * that command on a new thread. On error it only shows the message in a long toast. The callback
 * reads owner.template, owner.context and owner.globalClass, so these must be set before it fires.
 */
package io.app.core;

import android.util.Log;
import android.widget.Toast;

import com.evnovik.typography.models.GlobalClass;

import java.io.File;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

public final class ExportCallback implements FileUploader.UploadCallback {
    public final File outputFile;
    public final VideoFile owner;

    public ExportCallback(VideoFile owner, File outputFile) {
        this.owner = owner;
        this.outputFile = outputFile;
    }

    @Override
    public void onSuccess(UploadResult result) {
        Intrinsics.checkNotNullParameter(result, SessionTracker.decrypt(4189081042428569515L));
        String remoteUrl = result.getUrl();
        // The template must be non-null here; checkNotNull throws before any later step runs.
        EffectTemplate template = this.owner.template;
        Intrinsics.checkNotNull(template);
        template.setVideoPreview(remoteUrl);
        EventLogger.logEvent(4189081025248700331L, this.owner.context, 1);
        VideoFile videoFile = this.owner;
        File outputFile = this.outputFile;
        // getExternalFilesDir can return null when external storage is unavailable, and the next
        // check then throws.
        File externalDir = videoFile.context.getExternalFilesDir(null);
        Intrinsics.checkNotNull(externalDir);
        String dirPath = Intrinsics.stringPlus(externalDir.getAbsolutePath(), SessionTracker.decrypt(4189089172801660843L));
        // mkdirs only creates the directory if it is missing; its result is not checked.
        new File(dirPath).mkdirs();
        // The label is a path inside that directory, named by the current time formatted with a
        // pattern from SessionTracker.decrypt.
        String label = dirPath + "/" + new SimpleDateFormat(SessionTracker.decrypt(4189089099787216811L)).format(new Date());
        // appSize keeps this default unless metrics exist and the checked metric is above zero.
        // That check reads a different key from the one that supplies sizeInMB.
        String appSize = SessionTracker.decrypt(4189088966643230635L);
        GlobalClass globalClass = videoFile.globalClass;
        if ((globalClass != null ? globalClass.metrics : null) != null) {
            Intrinsics.checkNotNull(videoFile.globalClass);
            MetricsStore it = videoFile.globalClass.metrics;
            Intrinsics.checkNotNull(it);
            float sizeInMB = it.getFloat(SessionTracker.decrypt(4189088910808655787L));
            DecimalFormat format = new DecimalFormat(SessionTracker.decrypt(4189088902218721195L));
            Intrinsics.checkNotNull(videoFile.globalClass);
            MetricsStore it2 = videoFile.globalClass.metrics;
            Intrinsics.checkNotNull(it2);
            if (it2.getFloat(SessionTracker.decrypt(4189088880743884715L)) > 0.0f) {
                appSize = Intrinsics.stringPlus(SessionTracker.decrypt(4189088872153950123L), format.format(Float.valueOf(sizeInMB)));
                Log.i(SessionTracker.decrypt(4189088842089179051L), Intrinsics.stringPlus(SessionTracker.decrypt(4189088777664669611L), appSize));
            }
        }
        String[] cmd = {SessionTracker.decrypt(4189088713240160171L), outputFile.getAbsolutePath(), SessionTracker.decrypt(4189088700355258283L), appSize, SessionTracker.decrypt(4189088683175389099L), SessionTracker.decrypt(4189088644520683435L), label};
        // The export runs off the calling thread and receives the command, the owner and the same
        // label path.
        new Thread(new ExportRunnable(cmd, videoFile, label, 1)).start();
    }

    @Override
    public void onError(String error) {
        Intrinsics.checkNotNullParameter(error, SessionTracker.decrypt(4189080922169485227L));
        // A duration of 1 is Toast.LENGTH_LONG.
        Toast.makeText(this.owner.context, error, 1).show();
    }
}
