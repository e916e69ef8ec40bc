/*
 * Reacts to ScreenRecorder events for its VideoFile owner. When onStarted reports a file, it shows
 * a message, builds a timestamped output path in the app's external files directory, and runs a
 * CommandTask on a new thread with the file and that path. Finishing and errors both show the
 * owner's progress container, and errors also show a message. Progress updates are ignored.
 */
package io.app.core;

import android.util.Log;
import android.widget.RelativeLayout;

import com.evnovik.typography.MainActivity;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;

public final class FileDownloadCallback implements ScreenRecorder.RecordingListener {

    /**
     * Shared VideoFile whose context and activity every callback reads; it is set once in the
     * constructor.
     */
    public final VideoFile owner;

    @Override
    public void onProgress(final float progress) {}

    @Override
    public void onStarted(File file)
    {
        Intrinsics.checkNotNullParameter(file, SessionTracker.decode(4189081291536672683l));

        MessageHelper.show(4189088635930748843l, this.owner.context, 1);

        // getExternalFilesDir returns null when shared storage is unavailable, and the check below
        // then throws.
        File externalFilesDir = this.owner.context.getExternalFilesDir(null);
        Intrinsics.checkNotNull(externalFilesDir);
        String dirPath = externalFilesDir.getAbsolutePath() + SessionTracker.decode(4189088558621337515l);

        new File(dirPath).mkdirs();

        SimpleDateFormat sdf = new SimpleDateFormat(SessionTracker.decode(4189088485606893483l));
        // The file name is the current date and time formatted with the decoded pattern, joined to
        // dirPath with a slash.
        String outputPath = dirPath + "/" + sdf.format(new Date());

        final String[] command = new String[]{
            SessionTracker.decode(4189088352462907307l),
            file.getAbsolutePath(),
            SessionTracker.decode(4189088339578005419l),
            SessionTracker.decode(4189088305218267051l),
            SessionTracker.decode(4189088270858528683l),
            SessionTracker.decode(4189088249383692203l),
            outputPath
        };
        // Running the command on its own thread keeps this callback from blocking; CommandTask
        // receives both the command array and the output path.
        new Thread(new CommandTask(command, this.owner, outputPath)).start();
    }

    @Override
    public void onFinished(File file)
    {
        Intrinsics.checkNotNullParameter(file, SessionTracker.decode(4189081270061836203l));

        MainActivity main = owner.activity;
        // owner.activity may be null, in which case no view changes; 0 is View.VISIBLE.
        RelativeLayout progressContainer = main == null ? null :
            main.getBinding().progressContainer;
        if (progressContainer != null)
            progressContainer.setVisibility(0x0);

        Log.i(SessionTracker.decode(4189081248586999723l), Intrinsics.stringPlus(SessionTracker.decode(4189081184162490283l), file.getAbsolutePath()));
    }

    @Override
    public void onError(final Exception error)
    {
        SessionTracker.decode(4189081106853078955l);

        MainActivity main = owner.activity;
        RelativeLayout progressContainer = main == null ? null :
            main.getBinding().progressContainer;
        if (progressContainer != null)
            progressContainer.setVisibility(0x0);

        error.printStackTrace();
        MessageHelper.show(4189081098263144363l, this.owner.context, 1);
    }

    public FileDownloadCallback(final VideoFile videoRecorderHolder) {
        super();
        this.owner = videoRecorderHolder;
    }
}
