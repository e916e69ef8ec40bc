/*
 * Steps a Lottie animation one frame at a time on a Handler and records the sequence. Each run
 * shows the current frame. At one fixed frame it builds an ffmpeg command and starts it on a new
 * thread. On odd frames it snapshots the capture layout to a FrameSaver. It then reports progress
 * through the host and posts itself again. The FfmpegCallback host owns the views, dimensions and
 * listener used here, and it gets finishCapture once the last frame is passed. Frame and pulse
 * counters live on this object, so one instance drives one capture.
 */
package io.app.core;

import android.graphics.Bitmap;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.lifecycle.LiveData;

import com.airbnb.lottie.LottieAnimationView;
import com.evnovik.typography.MainActivity;
import com.evnovik.typography.viewModels.MainActivityVM;

import java.io.File;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class FrameAnimator implements Runnable {
    /**
     * Shared owner of the animations, capture layout, output settings and progress state that each
     * step reads or updates.
     */
    public final FfmpegCallback host;
    public final Handler handler;
    /**
     * Index of the next frame to show. It starts at 0 and grows by one on each run.
     */
    public int frame;
    /**
     * Number of odd frames handled so far. It numbers the saved snapshots and sets the secondary
     * animation's frame.
     */
    public int pulseCount;

    public FrameAnimator(FfmpegCallback ffmpegCallback, Handler handler) {
        this.host = ffmpegCallback;
        this.handler = handler;
    }

    @Override
    public final void run() {
        // The main animation must be set by now, or the null check throws and the loop stops.
        LottieAnimationView lottieAnimationView = host.mainAnimation;
        Intrinsics.checkNotNull(lottieAnimationView);
        lottieAnimationView.setFrame(frame);
        Log.i(SessionTracker.get(4189119546810378155L), Intrinsics.stringPlus(SessionTracker.get(4189119490975803307L), Integer.valueOf(pulseCount)));
        
        int i = frame;
        // Encoding starts only on the single run whose frame equals encodeStartFrame. Earlier
        // frames are already on screen, while later snapshots are still being saved in parallel.
        if (i == FfmpegCallback.encodeStartFrame) {
            if (host.mode == 0) {
                File externalFilesDir = host.context.getExternalFilesDir(null);
                Intrinsics.checkNotNull(externalFilesDir);
                String outputPath = Intrinsics.stringPlus(externalFilesDir.getAbsolutePath(), SessionTracker.get(4189116969830000555L));
                Intrinsics.checkNotNull(host.fileName);
                CommandBuilder commandBuilder = new CommandBuilder(outputPath, host.fileName, host.dimensions[0], host.dimensions[1]);
                MainActivity mainActivity = (MainActivity) host.context;
                MainActivityVM viewModel = mainActivity.getViewModel();
                Intrinsics.checkNotNull(viewModel);
                LiveData<String> messageLiveData = viewModel.getMessageLiveData();
                // The caption stays null when the view model has no message LiveData, and it is
                // the LiveData's current value otherwise.
                commandBuilder.caption = messageLiveData == null ? null : messageLiveData.getValue();
                MainActivityVM viewModel2 = mainActivity.getViewModel();
                Intrinsics.checkNotNull(viewModel2);
                LiveData<Long> counterLiveData = viewModel2.getCounterLiveData();
                Long counter = counterLiveData == null ? null : counterLiveData.getValue();
                // The counter value becomes the command's duration, so a missing counter throws
                // here and no encode is started.
                Intrinsics.checkNotNull(counter);
                SessionTracker.get(4189116836686014379L);
                commandBuilder.duration = counter.longValue();
                String[] command = commandBuilder.build();
                String tag = SessionTracker.get(4189116660592355243L);
                String prefix = SessionTracker.get(4189116604757780395L);
                String separator = SessionTracker.get(4189116497383597995L);
                StringBuilder builder = new StringBuilder();
                builder.append("");
                int count = 0;
                // Joins the command parts for the log with the separator, so the parts "-i" and
                // "a" become "-i", then the separator, then "a".
                for (String part : command) {
                    if (++count > 1) {
                        builder.append(separator);
                    }
                    StringsKt.appendElement(builder, part, null);
                }
                builder.append("");
                String joined = builder.toString();
                Intrinsics.checkExpressionValueIsNotNull(joined, "joinTo(StringBuilder(), \u2026ed, transform).toString()");
                Log.i(tag, Intrinsics.stringPlus(prefix, joined));
                // Running ffmpeg on its own thread keeps the handler free to keep stepping frames
                // while encoding runs.
                new Thread(new FfmpegRunnable(command, host, 0)).start();
            } else {
                File externalFilesDir2 = host.context.getExternalFilesDir(null);
                Intrinsics.checkNotNull(externalFilesDir2);
                String outputPath2 = Intrinsics.stringPlus(externalFilesDir2.getAbsolutePath(), SessionTracker.get(4189116488793663403L));
                String str2 = host.activity.currentText;
                View view = host.overlayView;
                Intrinsics.checkNotNull(view);
                // The overlay's alpha goes to the command as text, so an alpha of 0.5 becomes
                // "0.5".
                String valueOf2 = String.valueOf(view.getAlpha());
                Log.i(SessionTracker.get(4189116355649677227L), Intrinsics.stringPlus(SessionTracker.get(4189116299815102379L), Float.valueOf(host.overlayView.getAlpha())));
                String sourcePath = host.sourceFile.getAbsolutePath();
                Intrinsics.checkNotNull(host.fileName);
                // Unlike mode 0, this command also carries the source file path, the activity's
                // current text and the overlay alpha.
                CommandBuilder commandBuilder2 = new CommandBuilder(outputPath2, sourcePath, str2, valueOf2, host.fileName, host.dimensions[0], host.dimensions[1]);
                MainActivity mainActivity2 = (MainActivity) host.context;
                MainActivityVM viewModel3 = mainActivity2.getViewModel();
                Intrinsics.checkNotNull(viewModel3);
                LiveData<String> messageLiveData2 = viewModel3.getMessageLiveData();
                commandBuilder2.caption = messageLiveData2 == null ? null : messageLiveData2.getValue();
                MainActivityVM viewModel4 = mainActivity2.getViewModel();
                Intrinsics.checkNotNull(viewModel4);
                LiveData<Long> counterLiveData2 = viewModel4.getCounterLiveData();
                Long counter2 = counterLiveData2 == null ? null : counterLiveData2.getValue();
                Intrinsics.checkNotNull(counter2);
                SessionTracker.get(4189116218210723755L);
                commandBuilder2.duration = counter2.longValue();
                String[] command2 = commandBuilder2.build();
                new Thread(new FfmpegRunnable(command2, host, 0)).start();
                ImageView imageView = host.previewImage;
                // An unset preview image raises the Kotlin uninitialized-property error, so the
                // following throw is never reached.
                if (imageView == null) {
                    Intrinsics.throwUninitializedProperty(SessionTracker.get(4189119443731163051L));
                    throw null;
                }
                // A value of 0 is View.VISIBLE, so the preview becomes visible as soon as this
                // encode has started.
                imageView.setVisibility(0);
            }
        }

        // Only odd frames are captured. Frames 1, 3 and 5 save snapshots 0, 1 and 2 and leave
        // pulseCount at 3.
        if (frame % 2 != 0) {
            LottieAnimationView lottieAnimationView2 = host.secondaryAnimation;
            Intrinsics.checkNotNull(lottieAnimationView2);
            lottieAnimationView2.setFrame(pulseCount);
            FrameLayout frameLayout = host.captureLayout;
            if (frameLayout == null) {
                Intrinsics.throwUninitializedProperty(SessionTracker.get(4189119400781490091L));
                throw null;
            }
            Bitmap captureBitmap = ScreenRecorder.captureBitmap(frameLayout);
            int i2 = pulseCount;
            // A null capture skips saving, but pulseCount still advances, which leaves a gap in
            // the snapshot numbering.
            if (captureBitmap != null) {
                new FrameSaver(captureBitmap, i2).start();
            }
            pulseCount++;
        }

        // Integer division happens before the halving, so frame 30 of 60 gives 3000 / 60 = 50,
        // then 25.0. The capture phase therefore spans 0 to 50, and a totalFrames of 0 throws
        // ArithmeticException.
        host.progress = (((frame * 100) / host.totalFrames) / 2.0f);
        Log.i(SessionTracker.get(4189119349241882539L), Intrinsics.stringPlus(SessionTracker.get(4189119293407307691L), Integer.valueOf(frame)));
        
        // The listener is optional. When one is set, it gets the host's combined progress after
        // every frame.
        FfmpegCallback.ProgressListener progressListener = host.progressListener;
        if (progressListener != null) {
            progressListener.onProgress(host.currentProgress());
        }

        // The frame before the increment decides whether another frame is scheduled.
        float previousFrame = frame++;
        LottieAnimationView lottieAnimationView3 = host.mainAnimation;
        Intrinsics.checkNotNull(lottieAnimationView3);
        // With a max frame of 120, the run showing frame 120 compares 120 < 120 and finishes.
        // Every earlier frame reposts with no delay, so each frame runs as its own handler
        // message.
        if (previousFrame < lottieAnimationView3.getMaxFrame()) {
            handler.postDelayed(this, 0L);
        } else {
            FrameLayout frameLayout2 = host.captureLayout;
            if (frameLayout2 == null) {
                Intrinsics.throwUninitializedProperty(SessionTracker.get(4189119224687830955L));
                throw null;
            }
            host.finishCapture(null, frameLayout2);
        }
    }
}
