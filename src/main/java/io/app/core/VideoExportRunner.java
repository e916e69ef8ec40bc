/*
 * Steps a Lottie animation one frame per run on a Handler, captures a bitmap of the owner's view
 * on odd frames and reports progress, then finishes the export. Each run reposts itself with zero
 * delay until the drawn frame reaches getMaxFrame or the owner is cancelled. ExportHost holds the
 * shared state: both animation views, the captured view, the listener, the activity and flags such
 * as cancelled.
 */
package io.app.core;

import android.os.Handler;
import android.widget.Toast;

import androidx.lifecycle.LiveData;

import com.airbnb.lottie.LottieAnimationView;
import com.evnovik.typography.MainActivity;
import com.evnovik.typography.R;
import com.evnovik.typography.models.GlobalClass;
import com.evnovik.typography.viewModels.MainActivityVM;

import java.io.File;

public final class VideoExportRunner implements Runnable {
    /**
     * Frame index to draw on the next run of the main animation; it starts at 0.
     */
    public int frame;
    public final Handler handler;
    public final ExportHost owner;
    /**
     * Count of captured frames, also used as the frame index for the secondary animation.
     */
    public int shownFrames;
    public final File videoFile;

    public VideoExportRunner(ExportHost exportHost, Handler handler, File file) {
        this.owner = exportHost;
        this.handler = handler;
        this.videoFile = file;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.owner.setAnimating(false);
        LottieAnimationView lottieAnimationView = this.owner.animationView;
        Intrinsics.checkNotNull(lottieAnimationView);
        lottieAnimationView.setFrame(this.frame);
        // Every second frame is also drawn onto the secondary animation and captured
        if (this.frame % 2 != 0) {
            // With frames 0 to 3, frames 1 and 3 are captured and shownFrames ends at 2.
            this.owner.secondaryAnimationView.setFrame(this.shownFrames);
            ExportHost exportHost = this.owner;
            exportHost.drawFrame(ScreenRecorder.captureBitmap(exportHost.view));
            this.shownFrames++;
        }
        ExportHost exportHost2 = this.owner;
        // Once cancelled, a run neither reposts nor finishes, so the loop stops and no toast is
        // shown.
        if (!exportHost2.cancelled) {
            // f is the frame just drawn, while the field already points at the next one.
            float f = this.frame++;
            LottieAnimationView lottieAnimationView2 = exportHost2.animationView;
            Intrinsics.checkNotNull(lottieAnimationView2);
            // The loop continues while the drawn frame is below getMaxFrame. With a max of 3,
            // frames 0 to 3 are drawn, and the run that drew 3 finishes.
            if (f < lottieAnimationView2.getMaxFrame()) {
                this.handler.postDelayed(this, 0L);
                ExportHost exportHost3 = this.owner;
                int i = this.frame;
                LottieAnimationView lottieAnimationView3 = exportHost3.animationView;
                Intrinsics.checkNotNull(lottieAnimationView3);
                int maxFrame = (int) lottieAnimationView3.getMaxFrame();
                // Progress is the next frame times progressScale over the integer max, or 0 when
                // the max is 0. For example, frame 10, scale 100 and max 100 give 10.
                float f3 = maxFrame == 0 ? 0.0f : (i * exportHost3.progressScale) / maxFrame;
                ScreenRecorder.RecordingListener recordingListener = this.owner.callback;
                if (recordingListener != null) {
                    recordingListener.onProgress(f3);
                    return;
                }
                return;
            }
            // Finishing resumes the animation, closes the export and resets the frame to -1 before
            // any listener is told.
            exportHost2.setAnimating(true);
            this.owner.finishExport();
            this.owner.resetFrame(-1);
            ExportHost exportHost4 = this.owner;
            ScreenRecorder.RecordingListener recordingListener2 = exportHost4.callback;
            if (recordingListener2 != null) {
                // Unless aborted, the owner is restarted from its view and saved state when
                // globalClass is not unlocked.
                if (!exportHost4.isAborted()) {
                    GlobalClass globalClass = this.owner.globalClass;
                    Intrinsics.checkNotNull(globalClass);
                    if (!globalClass.unlocked) {
                        ExportHost exportHost5 = this.owner;
                        exportHost5.restart(exportHost5.view, exportHost5.savedState);
                    }
                }
                this.owner.callback.onFinished(this.videoFile);
                MainActivity mainActivity = this.owner.activity;
                Intrinsics.checkNotNull(mainActivity);
                MainActivityVM viewModel = mainActivity.getViewModel();
                Intrinsics.checkNotNull(viewModel);
                LiveData messageLiveData = viewModel.getMessageLiveData();
                // A non-null message in the view model's LiveData routes to notifyVideoReady.
                // Otherwise the listener's onStarted receives the file.
                if ((messageLiveData == null ? null : (String) messageLiveData.getValue()) != null) {
                    this.owner.notifyVideoReady(this.videoFile);
                } else {
                    this.owner.callback.onStarted(this.videoFile);
                }
            }
            // Runs whether or not a listener exists, and shows the video_path string, a
            // StringDecryptor.lookup result and the file's absolute path for a long duration.
            Toast.makeText(this.owner.context, this.owner.context.getString(R.string.video_path) + StringDecryptor.lookup(4189118382874240939L) + this.videoFile.getAbsolutePath(), 1).show();
        }
    }
}
