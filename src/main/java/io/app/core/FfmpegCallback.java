package io.app.core;

import android.app.Activity;

import com.evnovik.typography.Models.GlobalClass;

import java.io.File;

/**
 * The editor's FFmpeg encode in progress: the activity it runs for, the app state, the file being
 * written and the rendering dialog that shows its progress and result. FfmpegRunnable runs the
 * command and reports back through ShowStatusAction (done) and ShowToastAction (failed); a
 * cancelled encode reports nothing.
 */
public class FfmpegCallback {
    public final Activity activity;
    public final GlobalClass globalClass;
    public final File outputFile;
    public RenderingDialogFragment renderingDialog;
    public volatile boolean cancelled;

    public FfmpegCallback(Activity activity, File outputFile, RenderingDialogFragment renderingDialog) {
        this.activity = activity;
        this.globalClass = (GlobalClass) activity.getApplication();
        this.outputFile = outputFile;
        this.renderingDialog = renderingDialog;
    }

    public boolean isCancelled() {
        return cancelled;
    }

    public void cancel() {
        cancelled = true;
    }
}
