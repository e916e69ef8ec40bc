package io.app.core;

/**
 * UI-thread step of an encode (FfmpegRunnable). Status 3: the video is written; the rendering
 * dialog shows it as rendered (open, share and, for non-premium users, the interstitial); a
 * cancelled render's does nothing.
 */
public final class ShowStatusAction implements Runnable {
    public final FfmpegCallback callback;
    public final int status;

    public ShowStatusAction(FfmpegCallback callback, int status) {
        this.callback = callback;
        this.status = status;
    }

    @Override
    public void run() {
        if (status == 3 && callback.renderingDialog != null && !callback.isCancelled()) {
            callback.renderingDialog.onRenderComplete(callback.outputFile);
        }
    }
}
