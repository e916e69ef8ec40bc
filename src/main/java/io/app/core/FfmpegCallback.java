package io.app.core;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.airbnb.lottie.LottieAnimationView;
import com.arthenica.mobileffmpeg.Config;
import com.arthenica.mobileffmpeg.FFmpeg;
import com.evnovik.typography.MainActivity;
import com.evnovik.typography.Models.GlobalClass;
import com.evnovik.typography.R;

import java.io.File;

/**
 * A render of the editor's preview into a video (the render host): FrameAnimator steps the
 * template's Lottie frames in the preview, captures them into the pipe (fileName) that the FFmpeg
 * encode it starts at encodeStartFrame reads (FfmpegRunnable), and reports progress to
 * progressListener (0-50; the encode's FfmpegLogCallback reports 50-100); FfmpegRunnable reports the written video to the rendering dialog (through
 * ShowStatusAction) or a failure (ShowToastAction). Mode 0 renders the preview alone; mode 1 lays
 * it over the source video (the picked background video).
 */
public class FfmpegCallback {
    /** The encode starts with the first captured frame and reads the frames as they come. */
    public static final int encodeStartFrame = 1;

    public interface ProgressListener {
        void onProgress(float progress);
    }

    public final MainActivity activity;
    public final Context context;
    public final GlobalClass globalClass;
    public final RenderingDialogFragment renderingDialog;
    public final int mode;
    public final File outputFile;
    public final File sourceFile;
    public final LottieAnimationView mainAnimation;
    public final LottieAnimationView secondaryAnimation;
    public final FrameLayout captureLayout;
    public final View overlayView;
    public final ImageView previewImage;
    public final int[] dimensions;
    public final int totalFrames;
    public String fileName;
    public float progress;
    /** The encode's last reported progress (FfmpegLogCallback): the capture's last step (50) doesn't set the bar back under it. */
    public float encodeProgress;
    public ProgressListener progressListener;
    public volatile boolean cancelled;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private FrameAnimator frameAnimator;

    /** A render of activity's preview at height pixels (the width keeps the preview's shape), over videoPath if not null. */
    public FfmpegCallback(MainActivity activity, int height, String videoPath, RenderingDialogFragment renderingDialog) {
        this.activity = activity;
        this.context = activity;
        this.globalClass = (GlobalClass) activity.getApplication();
        this.renderingDialog = renderingDialog;
        this.mode = videoPath == null ? 0 : 1;
        this.sourceFile = videoPath == null ? null : new File(Uri.parse(videoPath).getPath());
        // Where FrameAnimator's encode writes, for each mode.
        String dir = activity.getExternalFilesDir(null).getAbsolutePath();
        this.outputFile = new File(dir + SessionTracker.get(mode == 0 ? 4189116969830000555L : 4189116488793663403L));
        this.mainAnimation = activity.animationView;
        this.secondaryAnimation = activity.findViewById(R.id.animation_view_bg);
        this.captureLayout = activity.findViewById(R.id.frameLayout2);
        this.overlayView = activity.findViewById(R.id.darken_layer);
        this.previewImage = activity.findViewById(R.id.main_image_view);
        int width = Math.round(height * (float) captureLayout.getWidth() / Math.max(1, captureLayout.getHeight()));
        this.dimensions = new int[]{width + width % 2, height};
        this.totalFrames = Math.max(1, (int) mainAnimation.getMaxFrame());
        if (mainAnimation.getComposition() != null) {
            CommandBuilder.frameRate = mainAnimation.getComposition().getFrameRate() / 2;
        }
    }

    /** Starts the render: the preview stops playing and is stepped frame by frame. */
    public void start() {
        outputFile.delete();
        fileName = Config.registerNewFFmpegPipe(context);
        FrameSaver.open(fileName);
        mainAnimation.pauseAnimation();
        if (mode != 0) {
            // Over a video only the preview's own layers are captured; the darkening is the encode's.
            captureLayout.setBackgroundColor(0);
            overlayView.setVisibility(View.INVISIBLE);
        }
        frameAnimator = new FrameAnimator(this, handler);
        handler.post(frameAnimator);
    }

    public float currentProgress() {
        return Math.max(progress, encodeProgress);
    }

    /** The last frame is captured: the frames end (the encode finishes) and the preview is as before. */
    public void finishCapture(Bitmap lastFrame, FrameLayout layout) {
        if (lastFrame != null) {
            new FrameSaver(lastFrame, -1).start();
        }
        String pipe = fileName;
        new Thread(() -> {
            FrameSaver.finish(pipe);
            Config.closeFFmpegPipe(pipe);
        }).start();
        restorePreview(layout);
    }

    /** Over a video, the preview's black background and darkening, cleared by start, are back. */
    private void restorePreview(FrameLayout layout) {
        if (mode != 0) {
            layout.setBackgroundColor(0xFF000000);
            overlayView.setVisibility(View.VISIBLE);
        }
    }

    public boolean isCancelled() {
        return cancelled;
    }

    /** Stops the frames and the encode; FfmpegRunnable then reports nothing. */
    public void cancel() {
        cancelled = true;
        handler.removeCallbacks(frameAnimator);
        FrameSaver.cancel();
        FFmpeg.cancel();
        restorePreview(captureLayout);
    }
}
